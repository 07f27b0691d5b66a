/*
 * Finds the date format dialog's recycler list and close icon in the given root view and assigns
 * them to its fields. unbind clears both fields and throws IllegalStateException if called again,
 * since the first call sets target to null.
 */
package cn.draderel.nicetools.weighttracker.page.config.format;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DateFormatDialogFragment_ViewBinding implements Unbinder {
  public DateFormatDialogFragment target;

  public DateFormatDialogFragment_ViewBinding(DateFormatDialogFragment target, View source) {
    this.target = target;

    target.mRvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'mRvDataList'", RecyclerView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    DateFormatDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDataList = null;
    target.mIvClose = null;
  }
}
