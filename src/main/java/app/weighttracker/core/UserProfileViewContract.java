package app.weighttracker.core;

/**
 * View contract that UserProfileLoaderPresenter is bound to; adds nothing to View2.
 */
public interface UserProfileViewContract extends View2 {
}
