/*
 * Invites the user to log their weight near the end of the day. The one button opens the
 * add-weight screen and closes this prompt, using a slide-in-from-right transition.
 */
package cn.draderel.nicetools.weighttracker.page.notifacation;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

/**
 * 一天即将结束活动
 */
public class DayEndActivity extends SimpleActivity {
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_add_weight)
    Button mBtnAddWeight;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_end;
    }

    /**
     * Finishing here means Back from the add-weight screen skips this prompt. The transition is
     * overridden after startActivity and finish so it applies to this switch.
     */
    @OnClick(R.id.btn_add_weight)
    public void onViewClicked() {
        startActivity(new Intent(activity, AddWeightInfoActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
