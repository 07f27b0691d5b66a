/*
 * Fills the four text fields of one BMI record row holder from its root view, and nulls them on
 * unbind. ButterKnife.bind finds this class from the holder's binary class name plus a
 * _ViewBinding suffix, so the holder's name and this class's name must stay in step.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BMIRecordAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private BMIRecordAdapter.CommonViewHolder target;

  public BMIRecordAdapter$CommonViewHolder_ViewBinding(BMIRecordAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails when the row layout lacks the id or the view found there is not a
    // TextView.
    target.mTvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'mTvBmiValue'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  public void unbind() {
    BMIRecordAdapter.CommonViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBmiValue = null;
    target.mTvData = null;
    target.mTvTime = null;
    target.mTvState = null;
  }
}
