/*
 * Links a weight-row holder's six text fields to the views with matching ids under the row's root
 * view, and later releases them. The constructor looks up each id under source and stores the
 * typed view in the holder field of the same name. unbind clears those fields and drops its own
 * holder reference, so each binding can be unbound only once.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class WeightRecordAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private WeightRecordAdapter.CommonViewHolder target;

  public WeightRecordAdapter$CommonViewHolder_ViewBinding(
      WeightRecordAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.mTvDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'mTvDateDay'", TextView.class);
    target.mTvDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'mTvDateMonth'", TextView.class);
    target.mTvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'mTvWeightValue'", TextView.class);
    target.mTvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'mTvWeightUnit'", TextView.class);
    target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLog'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightRecordAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any second unbind call fail the check
    // above.
    this.target = null;

    target.mTvDateDay = null;
    target.mTvDateMonth = null;
    target.mTvWeightValue = null;
    target.mTvWeightUnit = null;
    target.mTvLog = null;
    target.mTvChange = null;
  }
}
