package app.weighttracker.core;

/**
 * Sets the injected presenter of a BaseFragment.
 */
public final class BaseFragmentMembersInjector {
    private BaseFragmentMembersInjector() {
    }

    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
