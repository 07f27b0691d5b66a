package app.weighttracker.core;

/**
 * View contract that RecordEditPresenter is bound to; adds nothing to View2.
 */
public interface SportsRecordViewContract extends View2 {
}
