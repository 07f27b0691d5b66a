/*
 * Setup step where the user picks weight and length units before weight setup. initData() sets up
 * the toolbar and preselects pounds and inches for a US locale, or kilograms and centimetres
 * otherwise. When the Next menu item is pressed, the checked buttons are turned into unit codes
 * and written into the UserProfile that came with the launching Intent. That profile is then
 * passed on to WeightInitActivity under the same extra key, and this activity finishes.
 */
package cn.draderel.nicetools.weighttracker.page.config.unit;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.weight.WeightInitActivity;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.UnitSettingPresenter;
import app.weighttracker.core.UnitSettingView;

import java.util.Locale;

/**
 * 单位设置页面：长度单位和重量单位
 */
public class UnitSettingActivity extends BaseActivity<UnitSettingPresenter> implements Toolbar.OnMenuItemClickListener, UnitSettingView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rb_kg)
    RadioButton mRbKg;
    @BindView(R.id.rb_lb)
    RadioButton mRbLb;
    @BindView(R.id.rg_weight_unit)
    RadioGroup mRgWeightUnit;
    @BindView(R.id.rb_cm)
    RadioButton mRbCm;
    @BindView(R.id.rb_in)
    RadioButton mRbIn;
    @BindView(R.id.rg_length_unit)
    RadioGroup mRgLengthUnit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_setting;
    }

    @Override
    public void initData() {
        mToolbar.setTitle(R.string.title_unit_setting);
        setSupportActionBar(mToolbar);
        mToolbar.setOnMenuItemClickListener(this);
        // 默认单位：美国用磅和英寸，其他地区用公斤和厘米
        if (Locale.getDefault().getCountry().equalsIgnoreCase("US")) {
            // Both units are chosen from the locale's country code alone; the language is not
            // consulted.
            mRbLb.setChecked(true);
            mRbIn.setChecked(true);
        } else {
            mRbKg.setChecked(true);
            mRbCm.setChecked(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the action_next item handled in onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_next acts, but the method returns true for every item, so other items are
        // consumed too.
        if (item.getItemId() == R.id.action_next) {
            // Any state in which kg is not checked yields LB. For example, with lb and cm checked
            // this produces the LB and CM codes.
            int weightUnitCode = mRbKg.isChecked() ? WeightUnitTool.WeightUnit.KG.code : WeightUnitTool.WeightUnit.LB.code;
            int lengthUnitcode = mRbCm.isChecked() ? LengthUnitTool.LengthUnit.CM.code : LengthUnitTool.LengthUnit.IN.code;
            // The launching Intent must carry a UserProfile parcel under USER_PROFILE; the unit
            // codes are set on the profile read from it.
            UserProfile userProfile = getIntent().getParcelableExtra("USER_PROFILE");
            userProfile.setWeightUnitCode(weightUnitCode);
            userProfile.setLengthUnitCode(lengthUnitcode);
            //跳去下一个界面
            Intent intent = new Intent(activity, WeightInitActivity.class);
            // Same key as the read above, so WeightInitActivity receives the profile with both
            // unit codes set.
            intent.putExtra("USER_PROFILE", userProfile);
            startActivity(intent);
            // Called right after startActivity so the slide animation applies to this transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing takes this step off the back stack, so Back from the next screen does not
            // return here.
            finish();
        }
        return true;
    }


}
