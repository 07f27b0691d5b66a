/*
 * Looks up the four text views of a sports record row and stores them in the row holder's fields,
 * then clears them on unbind. Each lookup throws an exception naming the field when the row layout
 * lacks that id or holds a different view type, so the row layout and the holder's fields must
 * stay in step.
 */
package cn.draderel.nicetools.weighttracker.page.sports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class SportsRecordAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private SportsRecordAdapter.CommonViewHolder target;

  /**
   * Runs once for each new row, called from the holder's own constructor through ButterKnife.bind.
   */
  public SportsRecordAdapter$CommonViewHolder_ViewBinding(SportsRecordAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.mTvSportsName = Utils.findRequiredViewAsType(source, R.id.tv_sports_name, "field 'mTvSportsName'", TextView.class);
    target.mTvSportsDate = Utils.findRequiredViewAsType(source, R.id.tv_sports_date, "field 'mTvSportsDate'", TextView.class);
    target.mTvSportsTime = Utils.findRequiredViewAsType(source, R.id.tv_sports_time, "field 'mTvSportsTime'", TextView.class);
    target.mTvSportsTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_sports_time_unit, "field 'mTvSportsTimeUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    SportsRecordAdapter.CommonViewHolder target = this.target;
    // unbind is single-use: a second call throws because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSportsName = null;
    target.mTvSportsDate = null;
    target.mTvSportsTime = null;
    target.mTvSportsTimeUnit = null;
  }
}
