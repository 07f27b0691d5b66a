/*
 * Butter Knife binding for the detail page. The constructor copies each required view from the
 * layout into the activity's fields, and unbind nulls them. unbind may run only once; a second
 * call throws IllegalStateException. No click listeners are set here, because the activity
 * attaches its own toolbar listeners.
 */
package cn.draderel.nicetools.weighttracker.page.sports.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class SportDetailActivity_ViewBinding implements Unbinder {
  private SportDetailActivity target;

  public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout and these
    // fields must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSportsName = Utils.findRequiredViewAsType(source, R.id.tv_sports_name, "field 'mTvSportsName'", TextView.class);
    target.mTvSportsTime = Utils.findRequiredViewAsType(source, R.id.tv_sports_time, "field 'mTvSportsTime'", TextView.class);
    target.mTvSportsTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_sports_time_unit, "field 'mTvSportsTimeUnit'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    SportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvSportsName = null;
    target.mTvSportsTime = null;
    target.mTvSportsTimeUnit = null;
    target.mTvRemark = null;
  }
}
