/*
 * Binds the single text view of a date format row into its view holder by id and type, and clears
 * it again on unbind. A second unbind throws, because the first one drops the target reference.
 */
package cn.draderel.nicetools.weighttracker.page.config.format;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class DateFormatListAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  public DateFormatListAdapter.CommonViewHolder target;

  public DateFormatListAdapter$CommonViewHolder_ViewBinding(DateFormatListAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
  }

  @Override
  public void unbind() {
    DateFormatListAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormat = null;
  }
}
