/*
 * Lets the user correct the starting weight and starting date of the profile held in MyApp.
 * initView shows only the ruler for the profile's weight unit, sets its callback so startWeight
 * stays in kilograms, and presets the ruler and the date label from the stored profile. The date
 * label opens a picker capped at the current moment. The OK button writes startWeight and
 * dateCalendar into the MyApp profile and saves it through the presenter. The saved result is then
 * broadcast and stored before the dialog closes.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.start;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.DateUtils;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.MvpDialogFragment;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.RulerListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.UserProfileEvent;
import app.weighttracker.core.UserProfileSavePresenter;
import app.weighttracker.core.UserProfileView;

import java.util.Calendar;
import java.util.Date;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

/**
 * 记录初始数据页
 */
public class StartWeightSetDialogFragment extends MvpDialogFragment<UserProfileSavePresenter> implements UserProfileView {
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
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
     * 当前时期
     */
    private Calendar dateCalendar = Calendar.getInstance();

    /**
     * 记录的体重
     */
    private float startWeight;

    /**
     * 记录的重量单位
     */
    private WeightUnitTool.WeightUnit weightUnit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_weight_set_dialog;
    }

    @Override
    public void initView() {
        // The unit is read once here, and the choice of ruler, its callback and its initial scale
        // all depend on it.
        weightUnit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        //  选择刻度尺
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mLlKgWeight.setVisibility(View.VISIBLE);
            mLlLbWeight.setVisibility(View.GONE);
            mKnlBottomHeadWeightOfKg.a(mBrTopHeadWeightOfKg);
            mBrTopHeadWeightOfKg.setCallback(new RulerListener() {
                @Override
                public void onValueChanged(float value) {
                    // Scale units times the ruler factor give kilograms. startWeight keeps its
                    // default 0 until a ruler calls back, and only the visible ruler gets a
                    // callback.
                    startWeight = mBrTopHeadWeightOfKg.getFactor() * value;
                    mKnlBottomHeadWeightOfKg.B(value);
                }
            });
            // The stored start weight in kilograms, divided by the factor, gives the scale; with a
            // factor of 0.1, 70 kg becomes scale 700.
            mBrTopHeadWeightOfKg.setCurrentScale(MyApp.getUserProfile().getStartWeight() / mBrTopHeadWeightOfKg.getFactor());
            mBrTopHeadWeightOfKg.hm();
        } else {
            mLlKgWeight.setVisibility(View.GONE);
            mLlLbWeight.setVisibility(View.VISIBLE);
            mKnlBottomHeadWeightOfLb.a(mBrTopHeadWeightOfLb);
            mBrTopHeadWeightOfLb.setCallback(new RulerListener() {
                @Override
                public void onValueChanged(float value) {
                    // Multiplying by the factor gives pounds, which toKg turns into kilograms, so
                    // startWeight is in kg on both branches.
                    startWeight = mBrTopHeadWeightOfLb.getFactor() * value;
                    //  将选中的value个磅转换为kg
                    startWeight = WeightUnitTool.toKg(startWeight, WeightUnitTool.WeightUnit.LB);
                    mKnlBottomHeadWeightOfLb.B(value);
                }
            });
            // The stored start weight goes through WeightUnitTool.convertWeight with the current unit before
            // it is divided by the lb ruler's factor.
            mBrTopHeadWeightOfLb.setCurrentScale(WeightUnitTool.convertWeight(MyApp.getUserProfile().getStartWeight(), weightUnit) / mBrTopHeadWeightOfLb.getFactor());
            mBrTopHeadWeightOfLb.hm();
        }
        //  设置初始数值信息
        dateCalendar.setTime(MyApp.getUserProfile().getStartDate());
        // dateCalendar was just set from the profile's start date, so the label and the picker
        // open on the stored date; Calendar.setTime throws if getStartDate returns null.
        mTvDateSelect.setText(DateUtils.format(dateCalendar, DateUtils.DATE_FORMAT));
    }

    @OnClick({R.id.tv_date_select, R.id.btn_ok})
    public void onViewClicked(View view) {
        // One handler serves both bound views, which are told apart by id.
        switch (view.getId()) {
            case R.id.tv_date_select:
                //  选择日期
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        dateCalendar.set(Calendar.YEAR, year);
                        dateCalendar.set(Calendar.MONTH, month);
                        dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        //  设置日期
                        mTvDateSelect.setText(DateUtils.format(dateCalendar, DateUtils.DATE_FORMAT));
                    }
                }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DATE));
                // The maximum is the current moment, so a start date cannot lie in the future.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
                break;
            case R.id.btn_ok:
                // The new weight and date are set on the profile MyApp returns before the save
                // result is known.
                UserProfile profile = MyApp.getUserProfile();
                profile.setStartWeight(startWeight);
                profile.setStartDate(dateCalendar.getTime());
                presenter.saveUserProfile(profile, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result is cast to UserProfile, so the presenter must deliver one as
                        // data.
                        onProfileSaved((UserProfile) data);
                    }

                    public void onProfileSaved(UserProfile data) {
                        // Subscribers learn of the change through the RxBus event before MyApp is
                        // updated and the dialog closes.
                        RxBus.getInstance().post(new UserProfileEvent(data));
                        //  保存最新的信息
                        LogUtil.logInfo("5--user profile===> " + data);
                        MyApp.setUserProfile(data);
                        dismiss();
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure() {
                        // On failure the dialog stays open and shows a short toast, so the user
                        // can try again.
                        Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

}
