/*
 * Runs the app's main screen: a two-page ViewPager with weight and BMI fragments tied to a
 * TabLayout, a left navigation drawer that opens the other screens, a toolbar menu item for the
 * calendar, and a floating button for the add-weight screen. initData must build the toolbar, then
 * the page lists and adapter, and only then attach the adapter and tabs. The add screen is started
 * with request code 1, and onActivityResult matches that code to show a snackbar with the weight
 * it returned. Each onResume raises a shared counter that, together with two stored settings,
 * decides whether the rate-us dialog appears.
 */
package cn.draderel.nicetools.weighttracker.page;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.SimpleActivity;
import cn.draderel.nicetools.weighttracker.dialog.RateUsDialogFragment;
import cn.draderel.nicetools.weighttracker.page.about.AboutMeActivity;
import cn.draderel.nicetools.weighttracker.page.bmi.BMIFragment;
import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.sports.SportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.WeightFragment;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import common.core.MainPagerAdapter;
import app.weighttracker.core.SettingsPreferences;
import app.weighttracker.core.ShareUtils;
import app.weighttracker.core.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends SimpleActivity implements Toolbar.OnMenuItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.cl_main)
    CoordinatorLayout mClMain;
    @BindView(R.id.vp_main_content)
    ViewPager mVpMainContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.abl_app_bar)
    AppBarLayout mAblAppBar;
    @BindView(R.id.dl_root)
    DrawerLayout mDlRoot;
    @BindView(R.id.navigation_view_left)
    NavigationView mNavigationViewLeft;
    @BindView(R.id.fab_add)
    FloatingActionButton mFabAdd;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    /**
     * Kept in step with titles: index i of each list describes the same page, and both go to
     * pagerAdapter.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Null until setupViewPager builds it, so that method has to run before the adapter is
     * attached.
     */
    private MainPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        setupToolbar();
        setupViewPager(); // 设置ViewPager内的Fragment
        // pagerAdapter and titles both come from setupViewPager; with two titles the offscreen
        // limit is 2, so neither page is torn down while the other is shown.
        mVpMainContent.setAdapter(pagerAdapter);
        mVpMainContent.setOffscreenPageLimit(titles.size());

        // The adapter has to be set first, because the tabs are built from the pager's adapter.
        mTabs.setupWithViewPager(mVpMainContent);
        // getTabAt returns null for an index past the tab count; index 0 exists here only because
        // two pages were added.
        TabLayout.Tab tab = mTabs.getTabAt(0);
        tab.select();
        mVpMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // MyApp.openCount is shared, and it also grows when the user returns here from any child
        // screen. The prompt can appear from the fourth resume on.
        MyApp.openCount++;

        if (MyApp.openCount > 3) {
            // Once BOOL_IS_RATE_US is stored as true the prompt no longer appears from here; false
            // is assumed when the key is missing.
            if (!SettingsPreferences.getInstance(activity).getBoolean("BOOL_IS_RATE_US", false)) {
                // 距上次显示至少三天
                if (Math.abs(SettingsPreferences.getInstance(activity).getLong("SHOW_RATE_US_TIME") - System.currentTimeMillis()) >= 259200000L) {
                    // 259200000 ms is 3 × 24 × 3600 × 1000; Math.abs means a stored time ahead of
                    // the clock is measured the same way as one behind it.
                    RateUsDialogFragment fragment = new RateUsDialogFragment();
                    // The "rate_us" tag names this dialog inside the fragment manager.
                    fragment.show(getSupportFragmentManager(), "rate_us");
                }
            }
        }
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.app_name);
        // setSupportActionBar must come first, or getSupportActionBar on the next line has no bar
        // to return.
        setSupportActionBar(mToolbar);
        // This enables the home indicator that ActionBarDrawerToggle takes over.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setOnMenuItemClickListener(this);

        // DrawerLayout
        ActionBarDrawerToggle dt = new ActionBarDrawerToggle(this, mDlRoot, mToolbar
                , R.string.txt_open, R.string.txt_close);   // 抽屉开关绑定
        dt.setDrawerIndicatorEnabled(true);
        // syncState makes the indicator icon match whether the drawer is open right now.
        dt.syncState();
        // Registered as a drawer listener so the toggle's icon follows the drawer as it opens and
        // closes.
        mDlRoot.addDrawerListener(dt);     // 监听toolbar和drawLayout
        mNavigationViewLeft.setNavigationItemSelectedListener(this);
    }

    private void setupViewPager() {
        // Fragment
        if (fragments == null) {
            fragments = new ArrayList<>(2);
        } else {
            // Clearing lets a second call rebuild the list without duplicating pages.
            fragments.clear();
        }

        // Page order here sets tab order, weight at 0 and BMI at 1, and the titles below must
        // follow the same order.
        fragments.add(new WeightFragment());
        fragments.add(new BMIFragment());

        // title
        titles = new ArrayList<>(3);
        titles.add(getResources().getString(R.string.txt_weight));
        titles.add(getResources().getString(R.string.txt_bmi));

        // setting adapter
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fab_add:
                // 跳转到添加体重信息的Activity
                Intent intent = new Intent(activity, AddWeightInfoActivity.class);
                // Request code 1 is the value onActivityResult checks before showing the success
                // snackbar.
                startActivityForResult(intent, 1);
                // Applied right after the start call so the new screen slides in from the right;
                // AboutMeActivity plays the mirror pair when it closes.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.navigation_statistics: // 统计数据
                startActivity(new Intent(activity, WeightStatisticsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.navigation_sport_record: // 记录运动
                startActivity(new Intent(activity, SportsRecordActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.navigation_body_fat: // 记录体脂率
                startActivity(new Intent(activity, BodyFatRecordsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.navigation_config_setting: // 设置
                startActivity(new Intent(activity, ConfigSettingActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.navigation_rate_us: // 给我好评
                // The market: scheme with this app's package name asks the device's store app to
                // open its page.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;
            case R.id.navigation_share: // 分享
                ShareUtils.share(activity
                        , getString(R.string.content_share)
                        , getString(R.string.txt_share));
                break;
            case R.id.navigation_about_developers: // 关于开发者
                startActivity(new Intent(activity, AboutMeActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            default:
                break;
        }
        // true is returned for every item, unmatched ones included, so each selection counts as
        // handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_calendar) {
            startActivity(new Intent(activity, CalendarActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }
        // true is returned even when the item is not the calendar action.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open left drawer and leaves the activity only when the drawer is
        // already shut.
        if (mDlRoot.isDrawerOpen(Gravity.LEFT)) { //如果抽屉是打开的,就关闭抽屉
            mDlRoot.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for code 1 that ended with RESULT_OK leads to the snackbar.
        if (requestCode == 1)
            if (resultCode == RESULT_OK) {
                // Stays 0 when no Intent came back or it lacks WEIGHT_DETAIL, and the snackbar
                // then gets 0.
                float weight = 0;
                if (data != null) {
                    weight = data.getFloatExtra("WEIGHT_DETAIL", 0);
                }
                // Anchored on mTabs and given the weight, e.g. 65.5 if the add screen put that
                // float under WEIGHT_DETAIL.
                SnackbarUtils.showSnackbar(this, mTabs, getResources().getString(R.string.hint_add_weight_success), weight);
            }
    }


}
