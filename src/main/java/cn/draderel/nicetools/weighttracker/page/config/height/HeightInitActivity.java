/*
 * Collects the user's height during first-time setup, either on a ruler in centimetres or in feet
 * and inch text fields, and passes it to the next setup screen. initData reads the UserProfile
 * sent in the intent under "USER_PROFILE" and shows the input group that matches its length unit.
 * In centimetre mode, ruler callbacks keep heightCm up to date. When the next menu item is chosen,
 * onMenuItemClick takes heightCm, or converts the imperial fields, sets it on the profile and
 * hands the profile to WeightGoalActivity before this screen finishes.
 */
package cn.draderel.nicetools.weighttracker.page.config.height;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.WeightGoalActivity;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;

import com.google.android.material.snackbar.Snackbar;

import app.weighttracker.core.RulerListener;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class HeightInitActivity extends SimpleActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.br_top_head_height)
    BooheeRuler mBrTopHeadHeight;
    @BindView(R.id.knl_bottom_head_height)
    KgNumberLayout mKnlBottomHeadHeight;
    @BindView(R.id.ll_height_cm)
    LinearLayout mLlHeightCm;
    @BindView(R.id.et_input_ft)
    EditText mEtInputFt;
    @BindView(R.id.et_input_in)
    EditText mEtInputIn;
    @BindView(R.id.ll_height_in)
    LinearLayout mLlHeightIn;

    /**
     * Set by the ruler callback in centimetre mode or by the feet/inch conversion on next; it
     * holds 0 until one of these writes it.
     */
    private float heightCm = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_height_init;
    }

    @Override
    public void initData() {
        mToolbar.setTitle(R.string.title_set_personal_info);
        setSupportActionBar(mToolbar);
        // Clicks on the menu inflated in onCreateOptionsMenu reach onMenuItemClick through this
        // listener.
        mToolbar.setOnMenuItemClickListener(this);

        mKnlBottomHeadHeight.a(mBrTopHeadHeight);
        // The callback derives centimetres as factor × scale, the inverse of how the starting
        // scale is set below, so heightCm stays in centimetres whatever unit the ruler counts in.
        mBrTopHeadHeight.setCallback(new RulerListener() {
            @Override
            public void onScaleChanged(float scale) {
                heightCm = mBrTopHeadHeight.getFactor() * scale;
                mKnlBottomHeadHeight.B(scale);
            }
        });

        UserProfile userProfile = getIntent().getParcelableExtra("USER_PROFILE");

        LengthUnitTool.LengthUnit lengthUnit = LengthUnitTool.LengthUnit.fromCode(userProfile.getLengthUnitCode());
        if (lengthUnit == LengthUnitTool.LengthUnit.CM) {
            mLlHeightCm.setVisibility(View.VISIBLE);
            mLlHeightIn.setVisibility(View.GONE);

            // Starting heights: sex code 1 starts at 175 cm and any other code at 160 cm; dividing
            // by the factor turns centimetres into ruler scale, e.g. with a factor of 0.1, 175 cm
            // becomes scale 1750.
            if (userProfile.getSex() == 1) {
                mBrTopHeadHeight.setCurrentScale(175f / mBrTopHeadHeight.getFactor());
            } else {
                mBrTopHeadHeight.setCurrentScale(160f / mBrTopHeadHeight.getFactor());
            }
            mBrTopHeadHeight.hm();

        } else {
            // In imperial mode the ruler is still wired above but hidden, so heightCm is filled in
            // only on next, from the text fields.
            mLlHeightCm.setVisibility(View.GONE);
            mLlHeightIn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // The profile is read again from the intent rather than kept from initData, so this
            // unit check repeats the one there and must stay in step with it.
            UserProfile userProfile = getIntent().getParcelableExtra("USER_PROFILE");

            LengthUnitTool.LengthUnit lengthUnit = LengthUnitTool.LengthUnit.fromCode(userProfile.getLengthUnitCode());
            if (lengthUnit != LengthUnitTool.LengthUnit.CM) {
                // Imperial input: convert feet and inches to centimetres
                String ftStr = mEtInputFt.getText().toString().trim();
                String inStr = mEtInputIn.getText().toString().trim();

                // Feet is required and inches are optional: a blank inch field counts as 0, so "5"
                // and "" give ftInToCm(5, 0). Returning false leaves this screen open with the
                // hint shown.
                if (TextUtils.isEmpty(ftStr)) {
                    Snackbar.make(mToolbar, R.string.hint_input_height_ft, Snackbar.LENGTH_LONG).show();
                    return false;
                }

                int in = 0;
                if (!TextUtils.isEmpty(inStr)) {
                    in = Integer.valueOf(inStr);
                }

                heightCm = LengthUnitTool.ftInToCm(Integer.valueOf(ftStr), in);
            }

            // The updated profile travels in the intent to the goal screen. Calling finish() after
            // startActivity takes this step off the back stack, and the slide animations play as
            // the next screen enters.
            userProfile.setHeight(heightCm);
            Intent intent = new Intent(activity, WeightGoalActivity.class);
            intent.putExtra("USER_PROFILE", userProfile);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
        return true;
    }


}
