package app.weighttracker.core;

/**
 * View contract that StatisticsPresenter is bound to; adds nothing to BaseView.
 */
public interface StatisticsViewContract extends BaseView {
}
