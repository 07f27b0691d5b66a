/*
 * Binds DayStartActivity's single add-weight button and sends its taps to onViewClicked. The
 * lookup in the constructor throws if the layout lacks the id or holds a non-Button there. unbind,
 * allowed once, clears the field and the listener.
 */
package cn.draderel.nicetools.weighttracker.page.notifacation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DayStartActivity_ViewBinding implements Unbinder {
  private DayStartActivity target;

  /**
   * Held apart from the activity field because unbind clears that field before removing the
   * listener.
   */
  private View btnAddWeightView;

  public DayStartActivity_ViewBinding(final DayStartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_weight, "field 'mBtnAddWeight' and method 'onViewClicked'");
    target.mBtnAddWeight = Utils.castView(view, R.id.btn_add_weight, "field 'mBtnAddWeight'", Button.class);
    btnAddWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DayStartActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAddWeight = null;

    btnAddWeightView.setOnClickListener(null);
    btnAddWeightView = null;
  }
}
