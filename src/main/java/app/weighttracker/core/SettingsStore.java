package app.weighttracker.core;

/**
 * App settings: the first-use time and the last sync time.
 */
public interface SettingsStore extends Store {
    void setFirstUseTime(long time);

    long getFirstUseTime();
}
