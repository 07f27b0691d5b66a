/*
 * Looks up the billing screen's views in the given root, stores them in the activity's fields, and
 * clears them again on unbind.
 */
package cn.draderel.nicetools.weighttracker.page.billing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BillingOptionsActivity_ViewBinding implements Unbinder {

    public BillingOptionsActivity activity;

    @UiThread
    public BillingOptionsActivity_ViewBinding(BillingOptionsActivity activity, View view) {
        this.activity = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        activity.mLlContent = Utils.findRequiredViewAsType(view, R.id.cl_content, "field 'mLlContent'", LinearLayout.class);
        activity.mTvSubsTitle = Utils.findRequiredViewAsType(view, R.id.tv_subs_title, "field 'mTvSubsTitle'", TextView.class);
        activity.mTvInnerTitle = Utils.findRequiredViewAsType(view, R.id.tv_inner_title, "field 'mTvInnerTitle'", TextView.class);
        activity.mRvRemoveAdsSubsOptions = Utils.findRequiredViewAsType(view,R.id.rv_remove_ads_subs_options, "field 'mRvRemoveAdsSubsOptions'", RecyclerView.class);
        activity.mRvRemoveAdsAlwaysOptions = Utils.findRequiredViewAsType(view,R.id.rv_remove_ads_always_options, "field 'mRvRemoveAdsAlwaysOptions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillingOptionsActivity activity = this.activity;
        // A second call to unbind throws, because the first call clears the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as spent before the fields are nulled.
        this.activity = null;

        activity.mToolbar = null;
        activity.mTvContent = null;
        activity.mLlContent = null;
        activity.mTvSubsTitle = null;
        activity.mTvInnerTitle = null;
        activity.mRvRemoveAdsSubsOptions = null;
        activity.mRvRemoveAdsAlwaysOptions = null;
    }
}
