/*
 * Hosts the app's main screen: a two-tab pager with the weight and BMI pages, a navigation drawer
 * and toolbar menu that open the other screens, and a button that starts weight entry. initData
 * wires the toolbar and drawer, builds the fragments and pager adapter, then prepares
 * PromptManager. A weight saved through the add screen comes back to onActivityResult, which shows
 * a snackbar and later the prompt. Each onResume counts the open, may ask for a rating, and
 * reconnects billing to reload in-app and subscription purchases. After that, refreshPurchaseState
 * pushes the VIP and SVIP flags to MyApp and the presenter.
 */
package cn.draderel.nicetools.weighttracker.page.main;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.dialog.GenIconDialogFragment;
import cn.draderel.nicetools.weighttracker.dialog.RateUsDialogFragment;
import cn.draderel.nicetools.weighttracker.page.about.AboutMeActivity;
import cn.draderel.nicetools.weighttracker.page.backup.BackupActivity;
import cn.draderel.nicetools.weighttracker.page.billing.BillingOptionsActivity;
import cn.draderel.nicetools.weighttracker.page.bmi.BMIFragment;
import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.sports.SportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.WeightFragment;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.weighttracker.core.AppUtils;
import app.weighttracker.core.BaseDialogFragment;
import app.weighttracker.core.BaseView;
import common.core.BillingHelper;
import common.core.Callback;
import app.weighttracker.core.LinkUtils;
import app.weighttracker.core.LogUtil;
import common.core.MainPagerAdapter;
import common.core.MainPresenter;
import app.weighttracker.core.SettingsPreferences;
import common.core.PromptManager;
import common.core.PurchaseManager;
import app.weighttracker.core.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements NavigationView.OnNavigationItemSelectedListener,
        Toolbar.OnMenuItemClickListener, BaseView {
    public List<Fragment> fragments;
    public List<String> titles;
    public MainPagerAdapter pagerAdapter;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.tabs)
    public TabLayout mTabs;

    @BindView(R.id.abl_app_bar)
    public AppBarLayout mAblAppBar;

    @BindView(R.id.cl_main)
    public CoordinatorLayout mClMain;

    @BindView(R.id.vp_main_content)
    public ViewPager mVpMainContent;

    @BindView(R.id.navigation_left)
    public NavigationView mNavigationViewLeft;

    @BindView(R.id.drawer_root)
    public DrawerLayout mDlRoot;

    @BindView(R.id.fab_add_data)
    public FloatingActionButton mFabAdd;
    /**
     * Used only for the delayed prompt after a weight is saved; onDestroy removes whatever is
     * still pending.
     */
    public Handler handler = new Handler();
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        initToolbarAndDrawer();
        initFragmentsAndTitles();

        mVpMainContent.setAdapter(pagerAdapter);
        // With two titles the limit is 2, which keeps both pages alive while switching tabs
        // instead of recreating them.
        mVpMainContent.setOffscreenPageLimit(titles.size());
        mTabs.setupWithViewPager(mVpMainContent);
        mTabs.getTabAt(0).select();
        mVpMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Prepared once at setup; show is called only later, from onActivityResult.
        PromptManager.getInstance().prepare(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onViewClicked uses to open the add-weight screen; other codes
        // and cancelled results are ignored.
        if(requestCode == 1 && resultCode == RESULT_OK){
            // The value stays 0.0 when no Intent comes back, and getFloatExtra also falls back to
            // 0.0 when WEIGHT_DETAIL is absent, so the snackbar always gets a number.
            float weightValue = 0.0f;
            if(data != null){
                weightValue = data.getFloatExtra("WEIGHT_DETAIL", 0.0f);
            }
            SnackbarUtils.showSnackbar(MainActivity.this, mTabs, getResources().getString(R.string.record_weight_success), weightValue);
            // The prompt shows 1800 ms after the snackbar. If the activity is destroyed before
            // then, onDestroy removes the Runnable and no prompt appears.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PromptManager.getInstance().show(MainActivity.this);
                }
            }, 1800);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open left drawer; the press leaves the activity only when the
        // drawer is already closed.
        if (mDlRoot.isDrawerOpen(Gravity.LEFT)) {
            mDlRoot.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu variant depends on the presenter's SVIP flag at the moment the menu is created;
        // refreshPurchaseState updates that flag later, in onResume.
        if(presenter.isSvip()){
            getMenuInflater().inflate(R.menu.menu_main_dark, menu);
        }else{
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        // Cancels the delayed prompt Runnable so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both toolbar items open a screen with the same hold/hide_hide transition. Unknown ids
        // are still reported as handled, because the method returns true.
        switch (item.getItemId()){
            case R.id.menu_billing_options:
                // 订阅和内购
                startActivity(new Intent(mContext, BillingOptionsActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_calendar_record:
                // 日历
                startActivity(new Intent(mContext, CalendarActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;

        }
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        
        // Every branch returns true, so the tapped drawer item is treated as handled; the drawer
        // itself is not closed here.
        switch (item.getItemId()){
            case R.id.menu_body_fat:
                // 体脂记录
                startActivity(new Intent(mContext, BodyFatRecordsActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_diet:
                // 饮食
                if (AppUtils.isAppInstalled(this, "cn.draderel.nicetools.foodtracker")){
                    // Two paths end in the same download dialog: the food tracker app is not
                    // installed, or it is installed but launchApp returns false. The dialog is
                    // skipped only when the launch succeeds.
                    if(!AppUtils.launchApp(this, "cn.draderel.nicetools.foodtracker")){
                        new GenIconDialogFragment.Builder().setIconRes(R.mipmap.img_pic)
                                .setMessage(getString(R.string.download_food_tracker_hint))
                                .setListener(new GenIconDialogFragment.Listener() {
                                    @Override
                                    public void onCancel(BaseDialogFragment dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onOk(BaseDialogFragment dialog) {
                                        AppUtils.openStorePage(mContext, "cn.draderel.nicetools.foodtracker");
                                        dialog.dismiss();
                                    }
                                }).build().show(getSupportFragmentManager(), "diet_dialog");
                    }
                }else{
                    new GenIconDialogFragment.Builder().setIconRes(R.mipmap.img_pic)
                            .setMessage(getString(R.string.download_food_tracker_hint))
                            .setListener(new GenIconDialogFragment.Listener() {
                                @Override
                                public void onCancel(BaseDialogFragment dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onOk(BaseDialogFragment dialog) {
                                    AppUtils.openStorePage(mContext, "cn.draderel.nicetools.foodtracker");
                                    dialog.dismiss();

                                }
                            }).build().show(getSupportFragmentManager(), "diet_dialog");
                }
                break;
            // Same destination as the toolbar's billing item.
            case R.id.menu_billing:
                // 订阅和内购
                startActivity(new Intent(mContext, BillingOptionsActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_statistics:
                // 统计
                startActivity(new Intent(mContext, WeightStatisticsActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_config_settings:
                // 设置
                startActivity(new Intent(mContext, ConfigSettingActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_backup_share:
                //备份和分享
                startActivity(new Intent(mContext, BackupActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_about:
                // 关于
                startActivity(new Intent(mContext, AboutMeActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_sports_record:
                // 运动
                startActivity(new Intent(mContext, SportsRecordActivity.class));
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);
                break;
            case R.id.menu_more_app:
                // 更多应用
                LinkUtils.open(mContext, getString(R.string.app_name), getString(R.string.menu_more_app_url));
                break;
            case R.id.menu_rate_us:
                // 好评
                AppUtils.openStorePage(mContext, mContext.getPackageName());
                break;

        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // openCount lives on MyApp, so it counts every resume in the process, including returns
        // from other screens, and not only fresh starts.
        MyApp.openCount ++;
        // 打开次数超过 3 次，再弹出好评应用
        if(MyApp.openCount > 3){
            // 用户没有好评, 隔三天进行再次询问
            if(!SettingsPreferences.getInstance(mContext).getBoolean("BOOL_IS_RATE_US", false)){
                // Compares the absolute difference in ms against 259200000, which is 3 × 24 × 60 ×
                // 60 × 1000, i.e. three days. For example, a time stored 80 hours ago gives
                // 288000000 and shows the dialog; 50 hours ago gives 180000000 and does not.
                // Because of the absolute value, a stored time in the future counts by its
                // distance too.
                if(Math.abs(SettingsPreferences.getInstance(mContext).getLong("SHOW_RATE_US_TIME") - System.currentTimeMillis()) >= 259200000L){
                    new RateUsDialogFragment().show(getSupportFragmentManager(), "rate_us");
                }
            }
        }
        // Every resume reconnects and re-queries purchases, so purchases are re-read whenever this
        // screen returns to the foreground. The failure callback does nothing, which leaves
        // PurchaseManager's previous state and the VIP flags untouched.
        BillingHelper.connect(new Callback() {
            @Override
            public void invoke() {
                // In-app purchases are queried first, and the subscription query starts only from
                // inside its callback, so the two results are applied in that fixed order.
                MyApp.getInstance().getBillingClient().queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
                        // Success!
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            // A non-OK response skips the update, so the previous in-app purchase
                            // state is kept.
                            PurchaseManager.getInstance().updateInAppPurchases(purchasesList);
                        }
                        LogUtil.log("查询付款queryPurchasesAsync ---> " + billingResult.getResponseCode() + purchasesList);

                        // Runs whatever the in-app response code was.
                        MyApp.getInstance().getBillingClient().queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
                                // Success!
                                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                                    // refreshPurchaseState below runs for OK and non-OK responses
                                    // alike, so VIP and SVIP are republished from whatever
                                    // PurchaseManager now holds.
                                    PurchaseManager.getInstance().updateSubsPurchases(purchasesList);
                                }
                                // 刷新购买状态
                                refreshPurchaseState();
                                LogUtil.log("查询付款queryPurchasesAsync ---> " + billingResult.getResponseCode() + purchasesList);
                            }
                        });

                    }
                });
            }},
                new Callback() {
                    @Override
                    public void invoke() {
                    }
                });

        // Logs the current flags, which are read before the asynchronous queries above have
        // necessarily finished.
        LogUtil.log("----------------------");
        LogUtil.log("用户身份SVIP-" +PurchaseManager.getInstance().isSvip());
        LogUtil.log("用户身份VIP-" +PurchaseManager.getInstance().isVip());
        LogUtil.log("是否已经去掉广告" + PurchaseManager.getInstance().isVip());
        LogUtil.log("----------------------");
    }


    @OnClick(R.id.fab_add_data)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.fab_add_data:
                // 跳转到添加体重界面
                startActivityForResult(new Intent(mContext, AddWeightInfoActivity.class), 1);
                overridePendingTransition(R.anim.hold, R.anim.hide_hide);

                break;
        }
    }

    public final void initToolbarAndDrawer() {
        mToolbar.setTitle(R.string.menu_main);
        // getSupportActionBar on the next line returns the bar installed here.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Toolbar menu clicks are routed to onMenuItemClick, while
        // setNavigationItemSelectedListener below routes drawer clicks to
        // onNavigationItemSelected.
        mToolbar.setOnMenuItemClickListener(this);

        ActionBarDrawerToggle mActionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDlRoot,
                mToolbar,
                R.string.dl_open,
                R.string.dl_close);
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // syncState matches the toggle icon to the drawer's current open state, and adding the
        // toggle as a listener keeps the icon in step as the drawer slides.
        mActionBarDrawerToggle.syncState();
        mDlRoot.addDrawerListener(mActionBarDrawerToggle);
        mNavigationViewLeft.setNavigationItemSelectedListener(this);
    }
    /**
     * Must run before initData sets the pager adapter, since it builds pagerAdapter. Fragments and
     * titles keep the same order, weight then BMI, and tab 0 is the weight page.
     */
    public final void initFragmentsAndTitles() {
        // Reuses the fragment list when called again, while titles and pagerAdapter are always
        // replaced with new objects.
        if(fragments == null){
            fragments = new ArrayList<>(2);
        } else {
            fragments.clear();
        }
        fragments.add(new WeightFragment());
        fragments.add(new BMIFragment());

        titles = new ArrayList<>(3);
        titles.add(getResources().getString(R.string.menu_weight));
        titles.add(getResources().getString(R.string.menu_bmi));
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
    }

    /**
     * Publishes PurchaseManager's VIP flag to MyApp and its SVIP flag to the presenter;
     * onCreateOptionsMenu reads the SVIP flag.
     */
    public final void refreshPurchaseState() {
        MyApp.getInstance().setVip(PurchaseManager.getInstance().isVip());
        super.presenter.setSvip(PurchaseManager.getInstance().isSvip());
    }
}
