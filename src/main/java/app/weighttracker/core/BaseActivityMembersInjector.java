/*
 * Static helper that assigns a presenter directly to BaseActivity's presenter field. The type T
 * makes the presenter match the activity's type parameter, and the private constructor prevents
 * instances.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;

/**
 * Sets the injected presenter of a BaseActivity.
 */
public final class BaseActivityMembersInjector {
    private BaseActivityMembersInjector() {
    }

    public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
        instance.presenter = presenter;
    }
}
