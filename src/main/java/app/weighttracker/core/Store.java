package app.weighttracker.core;

/**
 * Keeps the time of the last sync.
 */
public interface Store {
    void setLastSyncTime(long time);

    long getLastSyncTime();
}
