/*
 * Binds the length unit dialog's two radio buttons, its radio group and its OK button into the
 * fragment, and sends OK clicks to the fragment's no-argument onViewClicked(). Only the OK button
 * gets a listener, so it is the one view this binding keeps for unbind() to detach. unbind() nulls
 * the four fragment fields and may run once.
 */
package cn.draderel.nicetools.weighttracker.page.config.unit;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class LengthUnitSettingDialogFragment_ViewBinding implements Unbinder {
  private LengthUnitSettingDialogFragment target;

  private View viewBtnOk;

  public LengthUnitSettingDialogFragment_ViewBinding(final LengthUnitSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.mRbCm = Utils.findRequiredViewAsType(source, R.id.rb_cm, "field 'mRbCm'", RadioButton.class);
    target.mRbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'mRbIn'", RadioButton.class);
    target.mRgLengthUnit = Utils.findRequiredViewAsType(source, R.id.rg_length_unit, "field 'mRgLengthUnit'", RadioGroup.class);
    // Looked up as a plain View first, so the same reference can be kept for unbind() and given
    // the listener as well as being cast.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, because only one view sends clicks here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LengthUnitSettingDialogFragment target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbCm = null;
    target.mRbIn = null;
    target.mRgLengthUnit = null;
    target.mBtnOk = null;

    // Clearing the listener drops the anonymous class that captures the fragment.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
