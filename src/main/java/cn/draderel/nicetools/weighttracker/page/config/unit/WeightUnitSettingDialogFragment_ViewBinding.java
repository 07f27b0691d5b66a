/*
 * Connects a unit-choice dialog fragment to its layout. The constructor finds the two unit radio
 * buttons, their radio group and the OK button in the given root view and stores them in the
 * fragment's fields. It also wires the OK button to the fragment's onViewClicked. unbind undoes
 * all of this and may run only once.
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

public class WeightUnitSettingDialogFragment_ViewBinding implements Unbinder {
  private WeightUnitSettingDialogFragment target;

  /**
   * Kept apart from target.mBtnOk so that unbind can still reach the button and detach its
   * listener after the fragment's fields are cleared.
   */
  private View viewBtnOk;

  public WeightUnitSettingDialogFragment_ViewBinding(final WeightUnitSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another class; the quoted
    // text names the field in that error.
    target.mRbKg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mRbKg'", RadioButton.class);
    target.mRbLb = Utils.findRequiredViewAsType(source, R.id.rb_lb, "field 'mRbLb'", RadioButton.class);
    target.mRgWeightUnit = Utils.findRequiredViewAsType(source, R.id.rg_weight_unit, "field 'mRgWeightUnit'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeightUnitSettingDialogFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbKg = null;
    target.mRbLb = null;
    target.mRgWeightUnit = null;
    target.mBtnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
