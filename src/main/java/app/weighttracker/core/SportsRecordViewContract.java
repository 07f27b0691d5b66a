package app.weighttracker.core;

/**
 * View contract that RecordEditPresenter is bound to; adds nothing to BaseView.
 */
public interface SportsRecordViewContract extends BaseView {
}
