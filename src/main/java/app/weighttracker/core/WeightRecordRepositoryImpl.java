/*
 * Keeps the last sync time in a field, so each instance starts at zero and loses the value when
 * the object is discarded.
 */
package app.weighttracker.core;

import javax.inject.Inject;

/**
 * The last sync time is held in memory.
 */
public class WeightRecordRepositoryImpl implements WeightRecordRepository {
    /**
     * Defaults to 0 until setLastSyncTime is called.
     */
    private long lastSyncTime;

    @Inject
    public WeightRecordRepositoryImpl(ApiService apiService) {
    }

    @Override
    public void setLastSyncTime(long time) {
        lastSyncTime = time;
    }

    @Override
    public long getLastSyncTime() {
        return lastSyncTime;
    }
}
