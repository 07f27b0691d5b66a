package app.weighttracker.core;

/**
 * Presenter contract for StatisticsPresenter; it declares nothing beyond Presenter.
 */
public interface StatisticsPresenterContract extends Presenter {
}
