/*
 * Connects DayEndActivity's logo, title and button fields to views in its layout and sends button
 * clicks to onViewClicked. The constructor does every lookup at once and throws if an id is
 * missing or holds another view type. unbind undoes this exactly once.
 */
package cn.draderel.nicetools.weighttracker.page.notifacation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DayEndActivity_ViewBinding implements Unbinder {
  private DayEndActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btnAddWeightView;

  public DayEndActivity_ViewBinding(final DayEndActivity target, View source) {
    this.target = target;

    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_weight, "field 'mBtnAddWeight' and method 'onViewClicked'");
    target.mBtnAddWeight = Utils.castView(view, R.id.btn_add_weight, "field 'mBtnAddWeight'", Button.class);
    btnAddWeightView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // open two add-weight screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DayEndActivity target = this.target;
    // A second unbind fails loudly rather than clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mBtnAddWeight = null;

    btnAddWeightView.setOnClickListener(null);
    btnAddWeightView = null;
  }
}
