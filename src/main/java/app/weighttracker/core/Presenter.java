package app.weighttracker.core;

/**
 * A screen's presenter; BasePresenter holds the attached view.
 */
public interface Presenter {
    void detachView();
}
