package app.weighttracker.core;

/**
 * Sets the injected presenter of an MvpDialogFragment.
 */
public final class BaseDialogFragmentMembersInjector {
    private BaseDialogFragmentMembersInjector() {
    }

    public static <P extends BasePresenter> void injectPresenter(MvpDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
