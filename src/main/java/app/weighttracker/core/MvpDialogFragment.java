/*
 * Ties the presenter's lifetime to the view's lifetime in three steps: injection on attach,
 * attachView on view creation and detachView on view destruction.
 */
package app.weighttracker.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Dialog fragment with an injected presenter, attached to each created view and detached when
 * that view is destroyed.
 */
public abstract class MvpDialogFragment<P extends BasePresenter> extends BaseDialogFragment implements BaseView {

    /**
     * Public so that BaseDialogFragmentMembersInjector can assign it directly.
     */
    @Inject
    public P presenter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips attaching when no presenter was assigned.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Clears the presenter's subscriptions and view reference before the view is torn
            // down.
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
