/*
 * Binds the unit setting activity's toolbar, four radio buttons and two radio groups into its
 * fields, and clears them again. None of these views gets a listener here, so the binding keeps no
 * view references of its own. unbind() only nulls the seven activity fields, and it throws if
 * called a second time.
 */
package cn.draderel.nicetools.weighttracker.page.config.unit;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class UnitSettingActivity_ViewBinding implements Unbinder {
  private UnitSettingActivity target;

  /**
   * Each required lookup throws, naming the field from its description, if source lacks the id or
   * the view has another type.
   */
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRbKg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mRbKg'", RadioButton.class);
    target.mRbLb = Utils.findRequiredViewAsType(source, R.id.rb_lb, "field 'mRbLb'", RadioButton.class);
    target.mRgWeightUnit = Utils.findRequiredViewAsType(source, R.id.rg_weight_unit, "field 'mRgWeightUnit'", RadioGroup.class);
    target.mRbCm = Utils.findRequiredViewAsType(source, R.id.rb_cm, "field 'mRbCm'", RadioButton.class);
    target.mRbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'mRbIn'", RadioButton.class);
    target.mRgLengthUnit = Utils.findRequiredViewAsType(source, R.id.rg_length_unit, "field 'mRgLengthUnit'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    UnitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call fails at the check above.
    this.target = null;

    // With these nulled, the activity object no longer holds its view tree through them.
    target.mToolbar = null;
    target.mRbKg = null;
    target.mRbLb = null;
    target.mRgWeightUnit = null;
    target.mRbCm = null;
    target.mRbIn = null;
    target.mRgLengthUnit = null;
  }
}
