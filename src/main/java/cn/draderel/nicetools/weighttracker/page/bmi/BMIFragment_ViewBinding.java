/*
 * Connects BMIFragment's four view fields to the views with matching ids under a root view, and
 * later clears them. The constructor fills every field at once; after one unbind call the fragment
 * holds none of these view references.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class BMIFragment_ViewBinding implements Unbinder {
  private BMIFragment target;

  public BMIFragment_ViewBinding(BMIFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which fails when the id is absent or
    // the view has another type.
    target.mViewBmi = Utils.findRequiredViewAsType(source, R.id.view_bmi, "field 'mViewBmi'", BMIView.class);
    target.mRvBmiRecords = Utils.findRequiredViewAsType(source, R.id.rv_bmi_records, "field 'mRvBmiRecords'", RecyclerView.class);
    target.mRvBmiInfo = Utils.findRequiredViewAsType(source, R.id.rv_bmi_info, "field 'mRvBmiInfo'", RecyclerView.class);
    target.mCvCurrState = Utils.findRequiredViewAsType(source, R.id.cv_curr_state, "field 'mCvCurrState'", CardView.class);
  }

  @Override
  public void unbind() {
    BMIFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBmi = null;
    target.mRvBmiRecords = null;
    target.mRvBmiInfo = null;
    target.mCvCurrState = null;
  }
}
