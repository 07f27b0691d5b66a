/*
 * Attaches WeightStateFragment's logo, title and button views, found under the source view, and
 * sends taps on the logo and the button to the fragment's onViewClicked. It keeps the two
 * clickable views so that unbind can remove their listeners after clearing the fragment's fields.
 * As with the check in unbind, each binding can be released only once.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class WeightStateFragment_ViewBinding implements Unbinder {
  private WeightStateFragment target;

  private View logoView;
  private View goalButtonView;

  public WeightStateFragment_ViewBinding(final WeightStateFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps so the untyped view can also be kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_state_logo, "field 'mIvStateLogo' and method 'onViewClicked'");
    target.mIvStateLogo = Utils.castView(view, R.id.iv_state_logo, "field 'mIvStateLogo'", ImageView.class);
    logoView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'mTvStateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_new_goal, "field 'mBtnSetNewGoal' and method 'onViewClicked'");
    target.mBtnSetNewGoal = Utils.castView(view, R.id.btn_set_new_goal, "field 'mBtnSetNewGoal'", Button.class);
    goalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WeightStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStateLogo = null;
    target.mTvStateTitle = null;
    target.mBtnSetNewGoal = null;

    // Removing the listeners drops the anonymous listeners that still reference the fragment.
    logoView.setOnClickListener(null);
    logoView = null;
    goalButtonView.setOnClickListener(null);
    goalButtonView = null;
  }
}
