package app.weighttracker.core;

/**
 * View contract that UserProfileLoaderPresenter is bound to; adds nothing to BaseView.
 */
public interface UserProfileViewContract extends BaseView {
}
