/*
 * Fills the notification dialog's OK button, close icon and not-remind label from the source view,
 * and unbind sets them to null. The fragment's initView uses mBtnOk and mIvClose, so this binding
 * must run first.
 */
package cn.draderel.nicetools.weighttracker.page.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class RequestNotificationPermissionFragment_ViewBinding implements Unbinder {
    public RequestNotificationPermissionFragment target;

    public RequestNotificationPermissionFragment_ViewBinding(RequestNotificationPermissionFragment target, View source) {
        this.target = target;

        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvNotRemind = Utils.findRequiredViewAsType(source, R.id.tv_not_remind, "field 'mTvNotRemind'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestNotificationPermissionFragment target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it
        // before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnOk = null;
        target.mIvClose = null;
        target.mTvNotRemind = null;
    }
}
