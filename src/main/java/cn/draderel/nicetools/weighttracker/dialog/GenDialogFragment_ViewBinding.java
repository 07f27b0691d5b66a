/*
 * Binding for the confirm dialog. The constructor finds the title and message views and wires both
 * buttons to onViewClicked through debouncing listeners. It keeps the button views so that unbind
 * can detach them. unbind clears every reference and may run only once.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class GenDialogFragment_ViewBinding implements Unbinder {
  public GenDialogFragment target;

  public View cancelView;

  public View okView;

  public GenDialogFragment_ViewBinding(final GenDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type; the quoted text names the
    // field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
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
    GenDialogFragment target = this.target;
    // The nulled target marks the bindings as already cleared, so a second unbind fails here
    // rather than touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMsg = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
