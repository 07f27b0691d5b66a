package app.weighttracker.core;

/**
 * View contract that WeightRecordDeletePresenter is bound to; adds nothing to View2.
 */
public interface RecordEditViewContract extends View2 {
}
