/*
 * Screen for entering a new weight reading: the user turns a ruler widget in kg or lb, picks a
 * date and time, types an optional note and saves through the presenter. initData loads the user
 * profile, shows one of two ruler layouts based on the profile's unit code, and hooks that ruler's
 * callback. The callback keeps currentWeight, the change label and the goal hint up to date.
 * currentWeight is shared state: the ruler callbacks write it, and updateGoalHint and
 * onMenuItemClick read it. Saving posts a WeightRecordEvent and returns the weight difference to
 * the caller, while back and navigation leave with RESULT_CANCELED after showing an interstitial
 * ad.
 */
package cn.draderel.nicetools.weighttracker.page.weight.add;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.weighttracker.core.DateUtils;
import app.weighttracker.core.InterstitialAdController;
import app.weighttracker.core.InterstitialAdManager;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.RulerListener;
import app.weighttracker.core.RxBus;
import app.weighttracker.core.WeightRecordContracts;
import app.weighttracker.core.WeightRecordEvent;
import app.weighttracker.core.WeightRecordPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class AddWeightInfoActivity extends BaseActivity<WeightRecordPresenter>
        implements Toolbar.OnMenuItemClickListener, WeightRecordContracts.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_weight_record)
    TextInputEditText mEtWeightRecord;
    @BindView(R.id.il_weight_record)
    TextInputLayout mIlWeightRecord;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.tv_time_select)
    TextView mTvTimeSelect;
    @BindView(R.id.tv_change_weight)
    TextView mTvChangeWeight;
    @BindView(R.id.tv_goal_weight)
    TextView mTvGoalWeight;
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
     * Display unit, set once in initData from the profile's unit code; it picks the visible ruler
     * and the unit that labels are converted into.
     */
    private WeightUnitTool.WeightUnit weightUnit;
    /**
     * Source of the target and start weights for the goal hint; taken from the MyApp cache or
     * loaded through the presenter.
     */
    private UserProfile userProfile;

    /**
     * Moment stamped on the saved record; it starts at now, and the pickers change only the fields
     * they own, so the seconds set at start stay as they were.
     */
    private Calendar selectedTime = Calendar.getInstance();
    /**
     * Latest ruler reading, in the same unit as stored record weights; it stays 0 until a ruler
     * reports, and onMenuItemClick treats 0 as nothing to save.
     */
    private float currentWeight = 0;
    /**
     * Created and loaded at the end of initData, and shown by cancelAndExit.
     */
    private InterstitialAdController interstitialAd;

    @Override
    public void initData() {
        setupToolbar(mToolbar, getString(R.string.txt_add_weight_record));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndExit();
            }
        });
        mToolbar.setOnMenuItemClickListener(this);

        // The app-wide cached profile is preferred; when it is absent, the profile is loaded
        // through the presenter and cached so that the save path can read it from MyApp too.
        userProfile = MyApp.getUserProfile();
        if (userProfile == null) {
            userProfile = presenter.getUserProfile();
            MyApp.setUserProfile(userProfile);
        }

        weightUnit = WeightUnitTool.WeightUnit.fromCode(userProfile.getWeightUnitCode());

        selectedTime.setTime(new Date());
        mTvDateSelect.setText(DateUtils.format(selectedTime, DateUtils.DATE_FORMAT));
        mTvTimeSelect.setText(DateUtils.format(selectedTime, DateUtils.TIME_FORMAT));

        // Only one ruler layout is visible and hooked to a callback; the other stays GONE and
        // never writes currentWeight.
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mLlKgWeight.setVisibility(View.VISIBLE);
            mLlLbWeight.setVisibility(View.GONE);
            mKnlBottomHeadWeightOfKg.a(mBrTopHeadWeightOfKg);
            // Each ruler move sets currentWeight to factor times position, so a factor of 0.1 at
            // position 652 gives 65.2. The value is then compared with the presenter's current
            // record: equal clears the label, larger shows an increase and smaller a decrease,
            // each as a positive value to one decimal.
            mBrTopHeadWeightOfKg.setCallback(new RulerListener() {
                @Override
                public void onScaleChanged(float curScalePosition) {
                    currentWeight = mBrTopHeadWeightOfKg.getFactor() * curScalePosition;
                    // With no earlier record the change label is left as it is.
                    if (presenter.getCurrentRecord() != null) {
                        float lastWeight = presenter.getCurrentRecord().getWeight();
                        if (currentWeight == lastWeight) {
                            mTvChangeWeight.setText("");
                        } else if (currentWeight > lastWeight) {
                            mTvChangeWeight.setText(String.format(Locale.getDefault(),
                                    getString(R.string.txt_last_time_increase_weight),
                                    String.format(Locale.getDefault(), "%.1f", (currentWeight - lastWeight)),
                                    getString(R.string.txt_kg)
                            ));
                        } else {
                            mTvChangeWeight.setText(String.format(Locale.getDefault(),
                                    getString(R.string.txt_last_time_reduce_weight),
                                    String.format(Locale.getDefault(), "%.1f", (lastWeight - currentWeight)),
                                    getString(R.string.txt_kg)
                            ));
                        }
                    }
                    updateGoalHint();
                    mKnlBottomHeadWeightOfKg.B(curScalePosition);
                }
            });
        } else {
            mLlKgWeight.setVisibility(View.GONE);
            mLlLbWeight.setVisibility(View.VISIBLE);
            mKnlBottomHeadWeightOfLb.a(mBrTopHeadWeightOfLb);
            mBrTopHeadWeightOfLb.setCallback(new RulerListener() {
                @Override
                public void onScaleChanged(float curScalePosition) {
                    currentWeight = mBrTopHeadWeightOfKg.getFactor() * curScalePosition;
                    // The lb reading goes through toKg before it is compared with record
                    // weights and saved. That is why the differences below are passed back through
                    // convertWeight for the label.
                    currentWeight = WeightUnitTool.toKg(currentWeight, WeightUnitTool.WeightUnit.LB);

                    // Same three-way comparison as the kg branch, done in the stored unit.
                    if (presenter.getCurrentRecord() != null) {
                        float lastWeight = presenter.getCurrentRecord().getWeight();
                        if (currentWeight == lastWeight) {
                            mTvChangeWeight.setText("");
                        } else if (currentWeight > lastWeight) {
                            mTvChangeWeight.setText(String.format(Locale.getDefault(),
                                    getString(R.string.txt_last_time_increase_weight),
                                    String.format(Locale.getDefault(), "%.1f",
                                            WeightUnitTool.convertWeight((currentWeight - lastWeight), weightUnit)),
                                    getResources().getString(weightUnit.unitStringResId)
                            ));
                        } else {
                            mTvChangeWeight.setText(String.format(Locale.getDefault(),
                                    getString(R.string.txt_last_time_reduce_weight),
                                    String.format(Locale.getDefault(), "%.1f",
                                            WeightUnitTool.convertWeight((lastWeight - currentWeight), weightUnit)),
                                    getResources().getString(weightUnit.unitStringResId)
                            ));
                        }
                    }
                    updateGoalHint();
                    mKnlBottomHeadWeightOfLb.B(curScalePosition);
                }
            });
        }
        // Run once at start so the hint appears before the ruler moves, with currentWeight still
        // 0.
        updateGoalHint();

        interstitialAd = new InterstitialAdManager(activity);
        // Loaded under the same key that cancelAndExit later shows.
        interstitialAd.load("add_weight_result");
    }

    /**
     * The goal direction comes from the profile: a target above the start weight means gaining,
     * anything else, including equal, means losing. A gaining goal counts as reached once
     * currentWeight is at or above the target, and a losing goal once it is at or below it.
     * Otherwise the hint shows the target and the remaining gap, both converted to the display
     * unit with the unit suffix.
     */
    private void updateGoalHint() {
        float targetWeight = userProfile.getTargetWeight();
        if (userProfile.getTargetWeight() - userProfile.getStartWeight() > 0) {
            if (currentWeight >= targetWeight) {
                mTvGoalWeight.setText(R.string.txt_goal_reached);
            } else {
                mTvGoalWeight.setText(
                        String.format(Locale.getDefault(),
                                getString(R.string.txt_goal_gap_increase_hint),
                                String.format(Locale.getDefault(), "%.1f",
                                        WeightUnitTool.convertWeight(targetWeight, weightUnit)) +
                                        getResources().getString(weightUnit.unitStringResId),
                                String.format(Locale.getDefault(), "%.1f",
                                        WeightUnitTool.convertWeight(Math.abs(targetWeight - currentWeight), weightUnit)) +
                                        getResources().getString(weightUnit.unitStringResId)
                        )
                );
            }
        } else {
            // Example: start 70, target 65, current 67 reaches this branch; 67 is above 65, so the
            // hint shows target 65.0 and a gap of 2.0, in the display unit after conversion.
            if (currentWeight <= targetWeight) {
                mTvGoalWeight.setText(R.string.txt_goal_reached);
            } else {
                mTvGoalWeight.setText(
                        String.format(Locale.getDefault(),
                                getString(R.string.txt_goal_gap_reduce_hint),
                                String.format(Locale.getDefault(), "%.1f",
                                        WeightUnitTool.convertWeight(targetWeight, weightUnit)) +
                                        getResources().getString(weightUnit.unitStringResId),
                                String.format(Locale.getDefault(), "%.1f",
                                        WeightUnitTool.convertWeight(Math.abs(targetWeight - currentWeight), weightUnit)) +
                                        getResources().getString(weightUnit.unitStringResId)
                        )

                );
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    /**
     * Only action_add acts, but true is returned for every item, so the toolbar always treats the
     * click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // A reading of 0 or less means the ruler never reported; nothing is saved and the
            // screen stays open.
            if (currentWeight <= 0) {
                return true;
            }
            // The record is built from currentWeight, the cached profile's height, the note text,
            // selectedTime and the ATTACH type code; initData has already filled the cache if it
            // was empty.
            final WeightRecord record = new WeightRecord(currentWeight, MyApp.getUserProfile().getHeight(),
                    mEtWeightRecord.getText().toString(),
                    selectedTime.getTime(), WeightRecordModel.WeightType.ATTACH.code);
            // When the presenter calls the first listener, the screen returns its result,
            // broadcasts the record and closes.
            presenter.updateRecord(record, new OnFailureListener() {
                @Override
                public void onFailure() {
                    Intent result = new Intent();
                    // The extra carries the difference between the new weight and the current
                    // record, in the stored unit; 0 when there was no record before.
                    result.putExtra("WEIGHT_DETAIL", presenter.getCurrentRecord() == null ? 0
                            : currentWeight - presenter.getCurrentRecord().getWeight());
                    // The result is set before finish so the calling screen receives the
                    // difference.
                    setResult(Activity.RESULT_OK, result);

                    // Posting on RxBus lets subscribers elsewhere refresh without depending on
                    // this activity's result.
                    RxBus.getInstance().post(new WeightRecordEvent(record));
                    finish();
                    overridePendingTransition(0, R.anim.slide_out_down);
                }
            }, new OnFailureListener() {
                @Override
                public void onFailure() {

                }
            });
        }
        return true;
    }

    /**
     * Both labels route here; each picker opens at selectedTime's current values and writes back
     * only its own fields before refreshing its label.
     */
    @OnClick({R.id.tv_date_select, R.id.tv_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_select:
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        selectedTime.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based like Calendar.MONTH, so the value
                        // passes through unchanged.
                        selectedTime.set(Calendar.MONTH, month);
                        selectedTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mTvDateSelect.setText(DateUtils.format(selectedTime, DateUtils.DATE_FORMAT));
                    }
                }, selectedTime.get(Calendar.YEAR), selectedTime.get(Calendar.MONTH), selectedTime.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_time_select:
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selectedTime.set(Calendar.MINUTE, minute);
                        mTvTimeSelect.setText(DateUtils.format(selectedTime, DateUtils.TIME_FORMAT));

                    }
                }, selectedTime.get(Calendar.HOUR_OF_DAY), selectedTime.get(Calendar.MINUTE), true).show();
                break;
        }
    }

    /**
     * Called by the presenter with a record; the ruler position is the weight divided by the ruler
     * factor, so 65.2 with a factor of 0.1 gives 652.
     */
    @Override
    public void showWeightRecord(WeightRecord record) {
        LogUtil.logDebug("curr weight --> " + record);
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mBrTopHeadWeightOfKg.setCurrentScale(record.getWeight() / mBrTopHeadWeightOfKg.getFactor());
            mBrTopHeadWeightOfKg.hm();
        } else {
            // In lb the position is run through convertWeight so that it lands on the lb scale.
            mBrTopHeadWeightOfLb.setCurrentScale(WeightUnitTool.convertWeight(record.getWeight() / mBrTopHeadWeightOfLb.getFactor(), weightUnit));
            mBrTopHeadWeightOfLb.hm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_weight_info;
    }

    @Override
    public void onBackPressed() {
        cancelAndExit();
    }

    /**
     * Shared by the toolbar's navigation button and the back key. It relies on initData having
     * run, because interstitialAd is assigned only there.
     */
    private void cancelAndExit() {
        // The result is set before finish so the caller sees a cancel rather than no result.
        setResult(Activity.RESULT_CANCELED);
        interstitialAd.show("add_weight_result");
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
