package app.weighttracker.core;

import javax.inject.Inject;

/**
 * Repository over ApiService. The last sync time is held in memory.
 */
public class WeightRecordRepositoryImpl implements WeightRecordRepository {
    private final ApiService apiService;
    private long lastSyncTime;

    @Inject
    public WeightRecordRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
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
