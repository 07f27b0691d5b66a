/*
 * Dialog for setting a goal weight and goal date on the user profile held by MyApp. initView shows
 * and wires only the ruler for the profile's weight unit and sets the date to one week from now.
 * It also asks the presenter for the stored target weight, which updateRulerWeight puts on the
 * ruler. Moving the ruler updates goalWeight, and tapping the date text opens a picker that
 * updates calendar. OK writes both values into the profile and saves it: on success the result is
 * posted on RxBus and the dialog closes; on failure the old values are restored and a toast is
 * shown.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.goal;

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
import app.weighttracker.core.UserProfilePresenter;
import app.weighttracker.core.UserProfileView;

import java.util.Calendar;
import java.util.Date;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class GoalSetDialogFragment extends MvpDialogFragment<UserProfilePresenter>
        implements UserProfileView {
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
     * Read once in initView. It selects which ruler is wired, and updateRulerWeight relies on the
     * same value.
     */
    private WeightUnitTool.WeightUnit weightUnit;
    /**
     * Holds the chosen goal date. It starts at creation time, is moved a week ahead in initView,
     * and is changed by the date picker.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Set by the visible ruler's callback; in the lb case it is stored after WeightUnitTool.toKg.
     * It stays 0 until a callback runs.
     */
    private float goalWeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goal_set;
    }

    @Override
    public void initView() {
        weightUnit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mLlKgWeight.setVisibility(View.VISIBLE);
            mLlLbWeight.setVisibility(View.GONE);

            mKnlBottomHeadWeightOfKg.a(mBrTopHeadWeightOfKg);
            mBrTopHeadWeightOfKg.setCallback(new RulerListener() {
                @Override
                public void onScaleChanged(float totalScaleCountFromStart) {
                    // The scale count times the factor is the value read off the kg ruler.
                    goalWeight = totalScaleCountFromStart * mBrTopHeadWeightOfKg.getFactor();
                    mKnlBottomHeadWeightOfKg.B(totalScaleCountFromStart);
                }
            });

        } else {
            mLlKgWeight.setVisibility(View.GONE);
            mLlLbWeight.setVisibility(View.VISIBLE);

            mKnlBottomHeadWeightOfLb.a(mBrTopHeadWeightOfLb);
            mBrTopHeadWeightOfLb.setCallback(new RulerListener() {
                @Override
                public void onScaleChanged(float totalScaleCountFromStart) {
                    goalWeight = totalScaleCountFromStart * mBrTopHeadWeightOfLb.getFactor();
                    // Converted with toKg, so both branches store goalWeight the same way rather
                    // than keeping the raw lb reading.
                    goalWeight = WeightUnitTool.toKg(goalWeight, WeightUnitTool.WeightUnit.LB);
                    mKnlBottomHeadWeightOfLb.B(totalScaleCountFromStart);
                }
            });
        }
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms, which is seven days and still below the int limit
        // of 2,147,483,647, so the default date is one week from now.
        calendar.setTime(new Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000));
        mTvDateSelect.setText(DateUtils.format(calendar,DateUtils.DATE_FORMAT));
        // The loaded value arrives as an Object and is cast to Float, so the presenter must
        // deliver a Float. On failure the ruler stays where it was.
        presenter.loadTargetWeight(new OnSuccessListener() {
            @Override
            public void onSuccess(Object weight) {
                applyWeight((Float) weight);
            }

            public void applyWeight(Float weight) {
                updateRulerWeight(weight);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });
    }


    @OnClick({R.id.btn_ok, R.id.tv_date_select})
    public void onViewClicked(View view) {
        // One handler serves both bound views, which are told apart by id.
        switch (view.getId()) {
            case R.id.tv_date_select:
                // The picker opens on the date already in calendar, so it shows the last choice or
                // the one-week default.
                DatePickerDialog dialog = new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            // 绑定监听器
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                mTvDateSelect.setText(DateUtils.format(calendar, DateUtils.DATE_FORMAT));
                            }

                        }
                        // 设置初始日期
                        , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Days before the start of today cannot be picked, so the goal date is today or
                // later.
                dialog.getDatePicker().setMinDate(DateUtils.getStartOfToday().getTime());
                dialog.show();
                break;
            case R.id.btn_ok:
                final UserProfile up = MyApp.getUserProfile();
                // The old target values are kept so that the failure callback can restore them.
                final float oldTargetWeight = up.getTargetWeight();
                final Date oldTargetDate = up.getTargetDate();
                up.setTargetWeight(goalWeight);
                up.setTargetDate(calendar.getTime());
                // The profile object from MyApp already holds the new target values before the
                // save result is known; a failed save puts the old ones back.
                presenter.saveUserProfile(up, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object profile) {
                        onProfileSaved((UserProfile) profile);
                    }

                    public void onProfileSaved(UserProfile profile) {
                        // Subscribers hear about the saved profile through RxBus before MyApp is
                        // given the returned object and the dialog closes.
                        RxBus.getInstance().post(new UserProfileEvent(profile));
                        LogUtil.logInfo("2--user profile===> " + profile);
                        MyApp.getInstance().setUserProfile(profile);
                        dismiss();

                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure() {
                        up.setTargetWeight(oldTargetWeight);
                        up.setTargetDate(oldTargetDate);
                        Toast.makeText(mActivity, "set error", Toast.LENGTH_SHORT).show();

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Takes a weight in kg and moves the ruler for the unit chosen in initView. For kg, the scale
     * count is kgWeight ÷ factor. For lb, the value is first converted with
     * WeightUnitTool.convertWeight and then divided by the lb ruler's factor.
     */
    public void updateRulerWeight(float kgWeight) {
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mBrTopHeadWeightOfKg.setCurrentScale(kgWeight / mBrTopHeadWeightOfKg.getFactor());
            mBrTopHeadWeightOfKg.hm();
        } else {
            float lbWeight = WeightUnitTool.convertWeight(kgWeight, weightUnit);
            mBrTopHeadWeightOfLb.setCurrentScale(lbWeight / mBrTopHeadWeightOfLb.getFactor());
            mBrTopHeadWeightOfLb.hm();
        }
    }
}
