/*
 * Lets the user pick a target weight and a target date, then stores both on the UserProfile
 * carried by the launching intent and moves on to MainActivity. initData wires a kg ruler and a lb
 * ruler to callbacks that keep goalWeight in kilograms, shows only the ruler for the profile's
 * weight unit, and starts the date label one week ahead. The date picker updates dateCalendar, and
 * the next menu item copies goalWeight and dateCalendar into the intent's profile before handing
 * it to the presenter. initData must run before either handler, since it creates progressDialog
 * and sets up the rulers.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.goal;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.DateUtils;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.ProfileSavePresenter;
import app.weighttracker.core.ProfileSaveView;
import app.weighttracker.core.RulerListener;

import java.util.Calendar;
import java.util.Date;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

/**
 * 目标体重设置
 */
public class WeightGoalActivity extends BaseActivity<ProfileSavePresenter> implements Toolbar.OnMenuItemClickListener, ProfileSaveView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.knl_bottom_head_weight_of_kg)
    KgNumberLayout mKnlBottomHeadWeightOfKg;
    @BindView(R.id.br_top_head_weight_of_kg)
    BooheeRuler mBrTopHeadWeightOfKg;
    @BindView(R.id.ll_kg_weight)
    LinearLayout mLlKgWeight;
    @BindView(R.id.knl_bottom_head_weight_of_lb)
    KgNumberLayout mKnlBottomHeadWeightOfLb;
    @BindView(R.id.br_top_head_weight_of_lb)
    BooheeRuler mBrTopHeadWeightOfLb;
    @BindView(R.id.ll_lb_weight)
    LinearLayout mLlLbWeight;

    /**
     * Holds the target date: it starts as now, is moved a week ahead in initData, is changed by
     * the date picker, and is read by onMenuItemClick as the target date.
     */
    private Calendar dateCalendar = Calendar.getInstance();

    /**
     * 当前选择的体重
     */
    private float goalWeight = 0;

    /**
     * Created in initData, shown while the profile is being saved, and dismissed in the save
     * callback.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_goal;
    }


    @Override
    public void initData() {
        mToolbar.setTitle(R.string.title_set_personal_info);
        setSupportActionBar(mToolbar);
        // Menu clicks on the toolbar reach onMenuItemClick through this registration.
        mToolbar.setOnMenuItemClickListener(this);
        mKnlBottomHeadWeightOfKg.a(mBrTopHeadWeightOfKg);
        mBrTopHeadWeightOfKg.setCallback(new RulerListener() {
            @Override
            public void onValueChanged(float value) {
                // The ruler reports scale units, and multiplying by its factor gives kilograms;
                // for a factor of 0.1, a value of 650 gives 65 kg. goalWeight stays at its initial
                // 0 until a ruler calls back.
                goalWeight = mBrTopHeadWeightOfKg.getFactor() * value;
                mKnlBottomHeadWeightOfKg.B(value);
            }
        });
        mKnlBottomHeadWeightOfLb.a(mBrTopHeadWeightOfLb);
        mBrTopHeadWeightOfLb.setCallback(new RulerListener() {
            @Override
            public void onValueChanged(float value) {
                // The raw lb reading goes through WeightUnitTool.toKg before it is stored, so
                // goalWeight is not simply factor × value on this ruler.
                goalWeight = mBrTopHeadWeightOfLb.getFactor() * value;
                //  将选中的value个磅转换为kg
                goalWeight = WeightUnitTool.toKg(goalWeight, WeightUnitTool.WeightUnit.LB);
                mKnlBottomHeadWeightOfLb.B(value);
            }
        });
        //  设置初始数值信息
        dateCalendar.setTime(new Date(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000));
        // dateCalendar was just set 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, one week, after now;
        // that product fits in an int, so it does not overflow before it is added to the long
        // timestamp.
        mTvDateSelect.setText(DateUtils.format(dateCalendar, DateUtils.DATE_FORMAT));
        // The dialog is built here, so onMenuItemClick depends on initData having run first.
        progressDialog = new ProgressDialog(mContext);

        //  选择刻度尺
        UserProfile userProfile = getIntent().getParcelableExtra("USER_PROFILE");

        // The intent must carry a UserProfile under USER_PROFILE, which is read here without a
        // null check. Only the ruler for the profile's unit is shown, and any code that fromCode
        // does not map to KG takes the lb branch.
        if (WeightUnitTool.WeightUnit.fromCode(userProfile.getWeightUnitCode()) == WeightUnitTool.WeightUnit.KG) {
            mLlKgWeight.setVisibility(View.VISIBLE);
            mLlLbWeight.setVisibility(View.GONE);
            // Sex code 1 starts the kg ruler at 80 kg and any other code at 60 kg. Dividing by the
            // factor turns kilograms into scale units, the reverse of the callback's
            // multiplication; with a factor of 0.1, 80 kg becomes scale 800.
            if (userProfile.getSex() == 1) {
                mBrTopHeadWeightOfKg.setCurrentScale(80f / mBrTopHeadWeightOfKg.getFactor());
            } else {
                mBrTopHeadWeightOfKg.setCurrentScale(60f / mBrTopHeadWeightOfKg.getFactor());
            }
            mBrTopHeadWeightOfKg.hm();
        } else {
            mLlKgWeight.setVisibility(View.GONE);
            mLlLbWeight.setVisibility(View.VISIBLE);
            // The lb ruler starts at 180 lb for sex code 1 and at 130 lb otherwise, divided by
            // that ruler's factor in the same way.
            if (userProfile.getSex() == 1) {
                mBrTopHeadWeightOfLb.setCurrentScale(180f / mBrTopHeadWeightOfLb.getFactor());
            } else {
                mBrTopHeadWeightOfLb.setCurrentScale(130f / mBrTopHeadWeightOfLb.getFactor());
            }
            mBrTopHeadWeightOfLb.hm();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the next action does any work, but true is returned for every item, so all menu
        // clicks count as handled.
        if (item.getItemId() == R.id.action_next) {
            progressDialog.show();
            //  保存信息并跳转到主页
            final UserProfile profile = getIntent().getParcelableExtra("USER_PROFILE");
            // goalWeight is already in kilograms from whichever ruler last called back; the start
            // date is set to now and the target date comes from dateCalendar.
            profile.setTargetWeight(goalWeight);
            profile.setStartDate(new Date());
            profile.setTargetDate(dateCalendar.getTime());
            // The callback dismisses the dialog, stores the profile in MyApp, opens MainActivity
            // with it and finishes this screen, so back navigation does not return here.
            presenter.saveProfileAndRecord(profile, new OnFailureListener() {
                @Override
                public void onFailure() {
                    progressDialog.dismiss();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("USER_PROFILE", profile);
                    LogUtil.logInfo("6--user profile===> " + profile);
                    MyApp.setUserProfile(profile);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            });
        }
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Opens a picker preset to dateCalendar; the chosen year, month and day overwrite those
     * fields, and the time of day stays as set before. The minimum of the start of today keeps the
     * target date from falling in the past.
     */
    @OnClick(R.id.tv_date_select)
    public void onViewClicked() {
        //  选择日期
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, like Calendar.MONTH, so month passes through
                // unchanged.
                dateCalendar.set(Calendar.YEAR, year);
                dateCalendar.set(Calendar.MONTH, month);
                dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                //  设置日期
                mTvDateSelect.setText(DateUtils.format(dateCalendar, DateUtils.DATE_FORMAT));
            }
        }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE));
        dialog.getDatePicker().setMinDate(DateUtils.getStartOfToday().getTime());
        dialog.show();
    }
}
