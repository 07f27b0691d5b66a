/*
 * Fills BillingDialogFragment's four view fields from an inflated view hierarchy and clears them
 * again in unbind. The constructor looks up each view by id and type, and unbind nulls the fields.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BillingDialogFragment_ViewBinding implements Unbinder {
  public BillingDialogFragment target;

  public BillingDialogFragment_ViewBinding(BillingDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mPbProcess = Utils.findRequiredViewAsType(source, R.id.pb_process, "field 'mPbProcess'", ProgressBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvRemoveAdsOptions = Utils.findRequiredViewAsType(source, R.id.rv_remove_ads_options, "field 'mRvRemoveAdsOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillingDialogFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws, so each binder can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mPbProcess = null;
    target.mTvContent = null;
    target.mRvRemoveAdsOptions = null;
  }
}
