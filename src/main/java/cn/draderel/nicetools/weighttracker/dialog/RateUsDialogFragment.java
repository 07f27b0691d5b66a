/*
 * Rate-the-app prompt. Showing it records the current time in settings. Cancel only closes it,
 * while ok records that the user agreed, opens the app's store page and then closes.
 */
package cn.draderel.nicetools.weighttracker.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.AppUtils;
import app.weighttracker.core.BaseDialogFragment;
import app.weighttracker.core.SettingsPreferences;

/**
 * Asks the user to rate the app. The main screen shows it again three days after the last showing
 * unless the user chose to rate.
 */
public class RateUsDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rate_us;
    }

    @Override
    protected void initView() {
        // Stamped in initView so the time marks each showing, whatever the user picks afterwards.
        SettingsPreferences.getInstance(mContext).putLong("SHOW_RATE_US_TIME", System.currentTimeMillis());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the store call, so the flag is already set even if opening the
                // store page throws.
                SettingsPreferences.getInstance(mContext).putBoolean("BOOL_IS_RATE_US", true);
                AppUtils.openStorePage(mContext, mContext.getPackageName());
                dismiss();
            }
        });
    }
}
