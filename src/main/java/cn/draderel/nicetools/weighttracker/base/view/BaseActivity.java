/*
 * Base activity that gets its presenter from Dagger before the shared SimpleActivity setup runs,
 * and ties the presenter to the activity's lifecycle.
 */
package cn.draderel.nicetools.weighttracker.base.view;

import android.os.Bundle;

import dagger.android.AndroidInjection;

import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.BaseView;

import javax.inject.Inject;

/**
 * Description :  Activity with an injected presenter, attached after binding and detached on destroy
 */

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because that call runs onAfterBind, which
        // needs the presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onAfterBind() {
        super.onAfterBind();
        // A null presenter skips the attach, and onDestroy skips the matching detach.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
