/*
 * Shows a dialog that asks whether to request the notification permission. The close icon only
 * dismisses it, while the OK button starts the system permission request through the launcher and
 * then dismisses.
 */
package cn.draderel.nicetools.weighttracker.page.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;

import shared.core.BaseDialogFragment;
import shared.core.RequestPermissionContract;
import shared.core.ResultLauncher;

public class RequestNotificationPermissionFragment extends BaseDialogFragment {

    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.tv_not_remind)
    public TextView mTvNotRemind;
    /**
     * This is registered in a field initializer, so registration happens when the fragment object
     * is built, before any click can call launch.
     */
    public ResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(),
            isGranted -> isGranted.booleanValue());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_notification_permission;
    }

    @Override
    public void initView() {
        mIvClose.setOnClickListener(this::onCancelClick);
        mBtnOk.setOnClickListener(this::onOkClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        //申请权限
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        dismiss();
    }
}
