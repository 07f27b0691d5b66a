/*
 * Connects the sex dialog's two radio buttons, their group and the OK button to the fragment's
 * fields and sends OK taps to onViewClicked. unbind clears the fields, removes the click listener
 * and can run only once.
 */
package cn.draderel.nicetools.weighttracker.page.config.profile;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class SexSettingDialogFragment_ViewBinding implements Unbinder {
  private SexSettingDialogFragment target;

  private View btnOkView;

  @UiThread
  public SexSettingDialogFragment_ViewBinding(final SexSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // error shows at bind time.
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    // The OK view is kept in btnOkView so unbind can remove its listener after the fragment's
    // fields are cleared.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    // Repeated taps are debounced, so a fast double tap triggers a single save request.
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
    SexSettingDialogFragment target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgSex = null;
    target.mBtnOk = null;

    // Clearing the listener releases the anonymous listener's reference to the fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
