/*
 * Connects the profile setup screen's toolbar, age wheel, man and woman radio buttons and their
 * group to the activity's fields. Each lookup is required, so a missing id or wrong view type
 * stops binding with an exception. There are no click handlers, so unbind only clears the five
 * fields and refuses a second call.
 */
package cn.draderel.nicetools.weighttracker.page.config.profile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.widget.WheelView;

public class ProfileInitActivity_ViewBinding implements Unbinder {
  private ProfileInitActivity target;

  @UiThread
  public ProfileInitActivity_ViewBinding(ProfileInitActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWvAge = Utils.findRequiredViewAsType(source, R.id.wv_age, "field 'mWvAge'", WheelView.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileInitActivity target = this.target;
    // target is cleared right after this check, so calling unbind twice throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWvAge = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgSex = null;
  }
}
