/*
 * Invites the user to record their weight at the start of the day. Tapping the button opens the
 * add-weight screen and closes this prompt, so Back does not return to it.
 */
package cn.draderel.nicetools.weighttracker.page.notifacation;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

/**
 * 一天开始活动
 */
public class DayStartActivity extends SimpleActivity {
    @BindView(R.id.btn_add_weight)
    Button mBtnAddWeight;

    /**
     * Nothing to load, because the screen shows only fixed layout content.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_start;
    }

    /**
     * The slide transition is set after startActivity and finish so it covers this change of
     * screen.
     */
    @OnClick(R.id.btn_add_weight)
    public void onViewClicked() {
        startActivity(new Intent(activity, AddWeightInfoActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
