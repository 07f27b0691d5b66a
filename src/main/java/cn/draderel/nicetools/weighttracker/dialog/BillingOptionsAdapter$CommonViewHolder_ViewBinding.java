/*
 * Binds the price and title TextViews of a BillingOptionsAdapter row holder from its item view,
 * and unbind releases them; a second unbind throws because target is nulled on the first.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BillingOptionsAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  public BillingOptionsAdapter.CommonViewHolder target;

  public BillingOptionsAdapter$CommonViewHolder_ViewBinding(BillingOptionsAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The holder's title uses the same tv_title id as the dialog's own title, but this lookup
    // searches only this row's view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingOptionsAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTitle = null;
  }
}
