/*
 * Shows the about-developer screen. The toolbar's back arrow and the system back key both go
 * through closeActivity, which finishes with a left-to-right slide. The two buttons open this
 * app's store page or start an email, with a toast when no email app takes it.
 */
package cn.draderel.nicetools.weighttracker.page.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;

import app.weighttracker.core.AppUtils;
import app.weighttracker.core.EmailUtils;

/**
 * 关于开发者
 */
public class AboutMeActivity extends SimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_msg_1)
    TextView mTvMsg1;
    @BindView(R.id.tv_msg_2)
    TextView mTvMsg2;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.btn_send_email)
    Button mBtnSendEmail;
    @BindView(R.id.btn_give_me_five_star)
    Button mBtnGiveMeFiveStar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }


    @Override
    public void initData() {
        setupToolbar(mToolbar, getString(R.string.txt_about_developers));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Both exit paths share this, so they play the same exit animation.
     */
    private void closeActivity() {
        finish();
        // Called after finish so the closing slide mirrors the one MainActivity plays when it
        // opens this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick({R.id.btn_give_me_five_star, R.id.btn_send_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_give_me_five_star:
                // Without an app store a toast says so, as the email path does.
                AppUtils.openStorePage(activity, activity.getPackageName());

                break;
            case R.id.btn_send_email:
                // sendEmail reports failure by returning false, and that is the only case that
                // shows the no-client toast.
                if (!EmailUtils.sendEmail(activity, "developer@mail.example")) {
                    Toast.makeText(activity, R.string.txt_no_email_client, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
