/*
 * Fills the three views of one legend row holder from that row's root view, and clears them again
 * on unbind. mViewStateColor is looked up as a plain View because it only shows a background
 * colour; the two text fields are checked as TextView.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BMIInfoAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private BMIInfoAdapter.CommonViewHolder target;

  public BMIInfoAdapter$CommonViewHolder_ViewBinding(BMIInfoAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.mViewStateColor = Utils.findRequiredView(source, R.id.view_state_color, "field 'mViewStateColor'");
    target.mTvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'mTvStateTitle'", TextView.class);
    target.mTvStateValue = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'mTvStateValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BMIInfoAdapter.CommonViewHolder target = this.target;
    // Clearing target before the fields makes every later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStateColor = null;
    target.mTvStateTitle = null;
    target.mTvStateValue = null;
  }
}
