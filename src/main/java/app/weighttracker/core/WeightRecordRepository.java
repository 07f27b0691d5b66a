package app.weighttracker.core;

/**
 * Remote side of the weight records; it keeps the time of the last sync.
 */
public interface WeightRecordRepository extends Store {
}
