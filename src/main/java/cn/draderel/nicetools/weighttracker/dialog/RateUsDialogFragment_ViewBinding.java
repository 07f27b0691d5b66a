/*
 * Binds the rate dialog's two button views to its fields and clears them on unbind; the dialog
 * sets its own click handling.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class RateUsDialogFragment_ViewBinding implements Unbinder {
    private RateUsDialogFragment target;

    public RateUsDialogFragment_ViewBinding(RateUsDialogFragment target, View source) {
        this.target = target;

        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        RateUsDialogFragment target = this.target;
        // Unbinding twice is an error, detected by the target already being null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvOk = null;
    }
}
