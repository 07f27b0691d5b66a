/*
 * Shows the personal settings screen: initData sets the toolbar title and back arrow, then fills
 * the text values from the app-wide profile through showHeight. Tapping any row, or the value text
 * inside it, opens one of seven dialogs (weight unit, length unit, sex, age, height, goal weight
 * or start weight) through the support fragment manager. showHeight turns stored weights into the
 * chosen weight unit and shows height in centimetres or as feet and inches, along with the start
 * and target dates. The toolbar arrow and the back key both close the screen through the same
 * slide animation.
 */
package cn.draderel.nicetools.weighttracker.page.config.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.height.HeightSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.profile.AgeSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.profile.SexSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.unit.LengthUnitSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.unit.WeightUnitSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.GoalSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.weight.start.StartWeightSetDialogFragment;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.EnglishLength;
import app.weighttracker.core.HeightSettingContract;
import app.weighttracker.core.HeightSettingPresenter;
import app.weighttracker.core.DateUtils;

public class ConfigSettingActivity extends BaseActivity<HeightSettingPresenter> implements HeightSettingContract.HeightSettingView {
    @BindView(R.id.tv_weight_unit_edit)
    TextView mTvWeightUnitEdit;
    @BindView(R.id.tv_length_unit_edit)
    TextView mTvLengthUnitEdit;
    @BindView(R.id.tv_goal_weight_edit)
    TextView mTvGoalWeightEdit;
    @BindView(R.id.tv_goal_weight_date)
    TextView mTvGoalWeightDate;
    @BindView(R.id.cv_weight_chart)
    CardView mCvWeightChart;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_start_height_item)
    RelativeLayout mRlStartHeightItem;
    @BindView(R.id.rl_goal_weight_item)
    RelativeLayout mRlGoalWeightItem;
    @BindView(R.id.cv_unit_setting)
    CardView mCvUnitSetting;
    @BindView(R.id.rl_weight_unit_item)
    RelativeLayout mRlWeightUnitItem;
    @BindView(R.id.rl_length_unit_item)
    RelativeLayout mRlLengthUnitItem;
    @BindView(R.id.rl_sex_item)
    RelativeLayout mRlSexItem;
    @BindView(R.id.tv_sex_edit)
    TextView mTvSexEdit;
    @BindView(R.id.rl_age_item)
    RelativeLayout mRlAgeItem;
    @BindView(R.id.tv_age_edit)
    TextView mTvAgeEdit;
    @BindView(R.id.tv_start_weight_edit)
    TextView mTvStartWeightEdit;
    @BindView(R.id.tv_start_height_edit)
    TextView mTvStartHeightEdit;
    @BindView(R.id.rl_start_weight_item)
    RelativeLayout mRlStartWeightItem;
    @BindView(R.id.tv_start_weight_date)
    TextView mTvStartWeightDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_setting;
    }

    @Override
    public void initData() {
        setupToolbar(mToolbar, getString(R.string.title_set_personal_info));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
        // The screen is filled once here from the profile held in MyApp.
        UserProfile userProfile = MyApp.getUserProfile();
        showHeight(userProfile);
    }

    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    /**
     * overridePendingTransition has to come straight after finish so the exit uses these
     * animations instead of the default ones.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Each row and the value texts inside it are listed, so a tap on either opens the same dialog.
     */
    @OnClick({R.id.rl_weight_unit_item, R.id.rl_length_unit_item, R.id.rl_sex_item,
            R.id.rl_age_item, R.id.rl_start_weight_item, R.id.rl_start_height_item, R.id.rl_goal_weight_item
            , R.id.tv_goal_weight_edit, R.id.tv_start_weight_edit, R.id.tv_goal_weight_date
            , R.id.tv_start_weight_date, R.id.tv_weight_unit_edit, R.id.tv_length_unit_edit
            , R.id.tv_sex_edit, R.id.tv_age_edit, R.id.tv_start_height_edit})
    public void onViewClicked(View view) {
        // Every id in the annotation has a case here, so no tap is ignored. Each dialog gets its
        // own tag in the fragment manager.
        switch (view.getId()) {
            case R.id.rl_weight_unit_item:
            case R.id.tv_weight_unit_edit:
                new WeightUnitSettingDialogFragment().show(getSupportFragmentManager(), "weight_unit_setting");
                break;
            case R.id.rl_length_unit_item:
            case R.id.tv_length_unit_edit:
                new LengthUnitSettingDialogFragment().show(getSupportFragmentManager(), "length_unit_setting");
                break;
            case R.id.rl_sex_item:
            case R.id.tv_sex_edit:
                new SexSettingDialogFragment().show(getSupportFragmentManager(), "sex_set");
                break;
            case R.id.rl_age_item:
            case R.id.tv_age_edit:
                new AgeSettingDialogFragment().show(getSupportFragmentManager(), "age_set");
                break;
            case R.id.rl_start_height_item:
            case R.id.tv_start_height_edit:
                new HeightSetDialogFragment().show(getSupportFragmentManager(), "height_set");
                break;
            case R.id.rl_goal_weight_item:
            case R.id.tv_goal_weight_edit:
            case R.id.tv_goal_weight_date:
                new GoalSetDialogFragment().show(getSupportFragmentManager(), "goal_set");
                break;
            case R.id.rl_start_weight_item:
            case R.id.tv_start_weight_edit:
            case R.id.tv_start_weight_date:
                new StartWeightSetDialogFragment().show(getSupportFragmentManager(), "start_weight_set");
                break;
        }
    }

    /**
     * Despite its name, this method sets every value text on the screen: sex, age, start and goal
     * weights, height, both dates and both unit labels.
     */
    @Override
    public void showHeight(UserProfile userProfile) {
        // The stored unit codes choose both the weight conversion and the height layout below.
        WeightUnitTool.WeightUnit weightUnit = WeightUnitTool.WeightUnit.fromCode(userProfile.getWeightUnitCode());
        LengthUnitTool.LengthUnit lengthUnit = LengthUnitTool.LengthUnit.fromCode(userProfile.getLengthUnitCode());
        // Uses the same mapping as the sex dialog, where 1 means man and any other value means
        // woman.
        if (userProfile.getSex() == 1) {
            mTvSexEdit.setText(R.string.txt_sex_man);
        } else {
            mTvSexEdit.setText(R.string.txt_sex_woman);
        }
        mTvAgeEdit.setText(String.valueOf(userProfile.getAge()));
        // The converted weight is rounded to one decimal before the unit label is added, for
        // example 72.46 becomes "72.5". String.format uses the default locale, so some locales
        // show a comma as the decimal separator.
        mTvStartWeightEdit.setText(String.format("%.1f"
                , WeightUnitTool.convertWeight(userProfile.getStartWeight(), weightUnit)) + activity.getResources().getString(weightUnit.unitStringResId)
        );
        // Height is held in centimetres: the CM branch prints it unchanged, and every other length
        // unit goes through cmToEnglishLength.
        if (lengthUnit == LengthUnitTool.LengthUnit.CM) {
            mTvStartHeightEdit.setText(String.format("%.1f"
                    , userProfile.getHeight()) + activity.getResources().getString(lengthUnit.unitStringResId)
            );
        } else {
            // Non-metric heights are shown as feet plus inches
            EnglishLength englishLength = LengthUnitTool.cmToEnglishLength(userProfile.getHeight());
            // Both parts use the FT and IN labels whatever unit is selected, with a space between
            // them.
            mTvStartHeightEdit.setText(englishLength.getFeet() + activity.getResources().getString(LengthUnitTool.LengthUnit.FT.unitStringResId) + " "
                    + englishLength.getInch() + activity.getResources().getString(LengthUnitTool.LengthUnit.IN.unitStringResId));
        }
        mTvGoalWeightEdit.setText(String.format("%.1f"
                , WeightUnitTool.convertWeight(userProfile.getTargetWeight(), weightUnit)) + activity.getResources().getString(weightUnit.unitStringResId)
        );
        // Both dates use the same DateUtils pattern, so start and target dates look alike.
        mTvStartWeightDate.setText(DateUtils.format(userProfile.getStartDate(), DateUtils.DATE_FORMAT));
        mTvGoalWeightDate.setText(DateUtils.format(userProfile.getTargetDate(), DateUtils.DATE_FORMAT));

        // The unit rows show only the label of the chosen unit, taken from the same resource ids
        // that are added after the numbers above.
        mTvWeightUnitEdit.setText(getResources().getString(weightUnit.unitStringResId));
        mTvLengthUnitEdit.setText(getResources().getString(lengthUnit.unitStringResId));
    }
}
