/*
 * Shows a prompt for the companion food tracker app, and each time its views are set up it records
 * the current time as the last reminder. The OK button opens the store page when the package is
 * missing, or launches the app when it is present. The no-remind text turns the reminder flag off.
 * The download and no-remind actions report an event under one category, and every button
 * dismisses the dialog.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.AppUtils;
import app.weighttracker.core.BaseDialogFragment;
import shared.core.EventTracker;
import app.weighttracker.core.SettingsPreferences;

public class DownloadFoodTrackerDialogFragment extends BaseDialogFragment {
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.tv_no_remind)
    public TextView mTvNoRemind;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_food_tracker;
    }

    @Override
    public void initView() {
        // Written in initView, so the timestamp is refreshed on every showing, whichever button is
        // pressed afterwards.
        SettingsPreferences.getInstance(mContext).putLong("LONG_REMIND_FOOT_TRACKER", System.currentTimeMillis());

        mIvClose.setOnClickListener(this::onCloseClicked);
        mBtnOk.setOnClickListener(this::onDownloadClicked);
        mTvNoRemind.setOnClickListener(this::onDontRemindClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onDownloadClicked(View view) {
        String packageName = "cn.draderel.nicetools.foodtracker";
        // The store page opens only when the package is absent. Otherwise the app is launched.
        if (!AppUtils.isAppInstalled(requireContext(), packageName)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                EventTracker.getInstance().trackEvent("DownloadFoodTrackerDial", "market_intent");
            } catch (Exception e) {
                e.printStackTrace();
                EventTracker.getInstance().trackEvent("DownloadFoodTrackerDial", "market_exp");
            }
        } else {
            EventTracker.getInstance().trackEvent("DownloadFoodTrackerDial", "launch_app");
            AppUtils.launchApp(requireContext(), packageName);

        }
        // Reached on both branches, including after a failed store launch.
        dismiss();
    }

    private void onDontRemindClicked(View v) {
        // Only the flag is cleared; the timestamp written in initView stays as it is.
        SettingsPreferences.getInstance(mContext).putBoolean("BOOL_IS_REMIND_FOOT_TRACKER", false);
        EventTracker.getInstance().trackEvent("DownloadFoodTrackerDial", "dont_remind");
        dismiss();
    }
}
