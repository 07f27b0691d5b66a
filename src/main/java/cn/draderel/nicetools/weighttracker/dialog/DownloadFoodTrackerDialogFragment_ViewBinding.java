/*
 * Connects the download dialog's three views to its fields and later clears them. The constructor
 * finds each view by id in the given root and casts it to the field's type. unbind nulls the
 * fields and works only once, because a second call finds target already null and throws.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DownloadFoodTrackerDialogFragment_ViewBinding implements Unbinder {
  public DownloadFoodTrackerDialogFragment target;

  public DownloadFoodTrackerDialogFragment_ViewBinding(DownloadFoodTrackerDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has another type, so the layout
    // must contain all three ids with matching view classes.
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvNoRemind = Utils.findRequiredViewAsType(source, R.id.tv_no_remind, "field 'mTvNoRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadFoodTrackerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mIvClose = null;
    target.mTvNoRemind = null;
  }
}
