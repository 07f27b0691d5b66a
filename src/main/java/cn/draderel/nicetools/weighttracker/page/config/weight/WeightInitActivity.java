/*
 * Lets the user pick a starting weight on one of two rulers, one for kg and one for lb, and passes
 * it on to the height step. initData wires each ruler to its number layout and callback and reads
 * the UserProfile from the launching intent. It then shows only the ruler for the profile's weight
 * unit and sets its starting scale from the profile's sex. Both ruler callbacks write the shared
 * weight field. The Next menu item copies that value into the profile as its start weight, starts
 * HeightInitActivity with the profile and finishes this screen.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.height.HeightInitActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.ProfileSavePresenter;
import app.weighttracker.core.ProfileSaveView;
import app.weighttracker.core.RulerListener;
import app.weighttracker.core.LogUtil;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class WeightInitActivity extends BaseActivity<ProfileSavePresenter>
        implements Toolbar.OnMenuItemClickListener, ProfileSaveView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.knl_bottom_head_weight_of_kg)
    KgNumberLayout mKnlBottomHead;
    @BindView(R.id.br_top_head_weight_of_kg)
    BooheeRuler mBrTopHead;
    @BindView(R.id.ll_kg_weight)
    LinearLayout mLlKgWeight;
    @BindView(R.id.knl_bottom_head_weight_of_lb)
    KgNumberLayout mKnlBottomHeadWeightOfLb;
    @BindView(R.id.br_top_head_weight_of_lb)
    BooheeRuler mBrTopHeadWeightOfLb;
    @BindView(R.id.ll_lb_weight)
    LinearLayout mLlLbWeight;

    /**
     * Holds the last value reported by whichever ruler moved; it stays 0 until a ruler callback
     * runs.
     */
    private float weight = 0f;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_init;
    }

    @Override
    public void initData() {
        //修改toolBar标题
        mToolbar.setTitle(R.string.title_set_personal_info);
        setSupportActionBar(mToolbar);
        mToolbar.setOnMenuItemClickListener(this);

        mKnlBottomHead.a(mBrTopHead);
        mBrTopHead.setCallback(new RulerListener() {
            @Override
            public void onScaleChanged(float totalScaleCountFromStart) {
                LogUtil.logDebug("---on scale changing invoke --> " + totalScaleCountFromStart);
                // The scale count times the ruler's factor gives the weight read off the ruler: a
                // count c with factor f gives c × f.
                weight = totalScaleCountFromStart * mBrTopHead.getFactor();
                mKnlBottomHead.B(totalScaleCountFromStart);

            }
        });
        mKnlBottomHeadWeightOfLb.a(mBrTopHeadWeightOfLb);
        mBrTopHeadWeightOfLb.setCallback(new RulerListener() {
            @Override
            public void onScaleChanged(float totalScaleCountFromStart) {
                LogUtil.logDebug("---on scale changing invoke --> " + totalScaleCountFromStart);
                weight = totalScaleCountFromStart * mBrTopHeadWeightOfLb.getFactor();
                // The lb reading is passed through WeightUnitTool.toKg with the LB unit before it
                // is stored, so the field does not keep the raw lb figure.
                weight = WeightUnitTool.toKg(weight, WeightUnitTool.WeightUnit.LB);
                mKnlBottomHeadWeightOfLb.B(totalScaleCountFromStart);

            }
        });
        Intent intent = getIntent();
        // The launching intent must carry a UserProfile under USER_PROFILE; without one, up is
        // null and the next line throws.
        UserProfile up = intent.getParcelableExtra("USER_PROFILE");
        WeightUnitTool.WeightUnit weightUnit = WeightUnitTool.WeightUnit.fromCode(up.getWeightUnitCode());
        if (weightUnit == WeightUnitTool.WeightUnit.KG) {
            mLlKgWeight.setVisibility(View.VISIBLE);
            mLlLbWeight.setVisibility(View.GONE);
            if (up.getSex() == 1) {
                // Dividing the default by the factor gives the scale count that the callback
                // multiplies back: 80 ÷ f × f = 80 for sex code 1, and 60 otherwise.
                mBrTopHead.setCurrentScale(80f / mBrTopHead.getFactor());
            } else {
                mBrTopHead.setCurrentScale(60f / mBrTopHead.getFactor());
            }
            mBrTopHead.hm();
        } else {
            mLlKgWeight.setVisibility(View.GONE);
            mLlLbWeight.setVisibility(View.VISIBLE);
            if (up.getSex() == 1) {
                // The lb defaults are 180 for sex code 1 and 130 otherwise, turned into a scale
                // count the same way as the kg defaults.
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
        // Returning true shows the inflated next menu on the toolbar that was set as the action
        // bar.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item is reported as handled by returning true, but only action_next does anything.
        if (item.getItemId() == R.id.action_next) {
            (mLlKgWeight.getVisibility() == View.VISIBLE ? mBrTopHead : mBrTopHeadWeightOfLb).hm();
            Intent intent = getIntent();
            UserProfile up = intent.getParcelableExtra("USER_PROFILE");
            // The profile is read again from this screen's intent, given the current weight, and
            // forwarded under the same USER_PROFILE key.
            up.setStartWeight(weight);
            Intent intentNext = new Intent(activity, HeightInitActivity.class);
            intentNext.putExtra("USER_PROFILE", up);
            startActivity(intentNext);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left); // 进入页面的转场动画
            // Finishing removes this step from the back stack, so Back from the height screen does
            // not return here.
            finish();
        }
        return true;
    }
}
