package app.weighttracker.core;

/**
 * View contract that WeightRecordDeletePresenter is bound to; adds nothing to BaseView.
 */
public interface RecordEditViewContract extends BaseView {
}
