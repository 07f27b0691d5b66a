package app.weighttracker.core;

/**
 * View contract that StatisticsPresenter is bound to; adds nothing to View2.
 */
public interface StatisticsViewContract extends View2 {
}
