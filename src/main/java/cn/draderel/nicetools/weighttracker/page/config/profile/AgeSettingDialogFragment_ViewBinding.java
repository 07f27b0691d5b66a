/*
 * Connects the age dialog's wheel and OK button from a view hierarchy to the fragment's fields and
 * sends OK taps to onViewClicked. unbind reverses this and may run only once.
 */
package cn.draderel.nicetools.weighttracker.page.config.profile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.widget.WheelView;

public class AgeSettingDialogFragment_ViewBinding implements Unbinder {
  private AgeSettingDialogFragment target;

  private View btnOkView;

  @UiThread
  public AgeSettingDialogFragment_ViewBinding(final AgeSettingDialogFragment target, View source) {
    this.target = target;

    View view;
    // Utils throws if the layout has no view with this id or it is the wrong type, so a layout
    // missing the wheel fails at bind time rather than later.
    target.mWvAge = Utils.findRequiredViewAsType(source, R.id.wv_age, "field 'mWvAge'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener ignores a tap that arrives while another is being handled, so a
    // quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeSettingDialogFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvAge = null;
    target.mBtnOk = null;

    // Removing the listener drops the anonymous class's hold on the fragment after the fields are
    // cleared.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
