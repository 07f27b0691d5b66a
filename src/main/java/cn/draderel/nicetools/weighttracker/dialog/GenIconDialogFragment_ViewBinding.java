/*
 * Binds GenIconDialogFragment's icon, message and two button views, and sends clicks on both
 * buttons to onViewClicked. The two button views are kept in fields so unbind can remove their
 * click listeners as well as null the fragment's fields.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class GenIconDialogFragment_ViewBinding implements Unbinder {
  public GenIconDialogFragment target;

  public View cancelView;

  public View okView;

  public GenIconDialogFragment_ViewBinding(final GenIconDialogFragment target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    View view;
    // The cancel view is looked up once, cast into the field and given a
    // DebouncingOnClickListener, which drops clicks that arrive before it re-enables, so one quick
    // double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GenIconDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvMsg = null;
    target.mTvCancel = null;
    target.mTvOk = null;

    // The listeners are detached so the views no longer call into the fragment once it is
    // released.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
