package app.weighttracker.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Base for fragments whose subclasses supply a layout id and set up views in initViews(); view
 * fields are bound with ButterKnife for the lifetime of each view. The injected presenter is
 * attached to each created view and detached when that view is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    public P presenter;

    protected View mView;

    protected Context mContext;

    public Activity mActivity;

    private Unbinder unbinder;


    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null root, the layout params declared on the layout's root element are ignored.
        mView = inflater.inflate(getLayoutId(), null);

        // Binding happens before initViews() so subclasses can use the bound fields there.
        unbinder = ButterKnife.bind(this, mView);

        initViews();

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Unbinding lets the fragment outlive its view without holding on to it. The null check
        // covers a fragment whose view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();



}
