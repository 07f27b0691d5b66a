/*
 * Holds process-wide state for the app: the single Application instance, the injected data,
 * reminder and first-use services, the loaded user profile, the VIP flag and a billing client
 * built on first use. onCreate works in a fixed order. It sets the static instance, injects the
 * Dagger fields, initializes storage and loads the profile, then starts the ads setup, schedules
 * two reminders, records first use and builds the app-open ad manager. A storage failure or an
 * SDKConfigException from the ads setup is logged, and start-up goes on. Other classes reach this
 * state through getInstance and the static profile accessors.
 */
package cn.draderel.nicetools.weighttracker.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.draderel.ads.exp.SDKConfigException;
import cn.draderel.nicetools.weighttracker.ads.AppOpenManager;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.weighttracker.core.AdsManager;
import app.weighttracker.core.AppModule;
import app.weighttracker.core.CompositeWeightTrackerDao;
import app.weighttracker.core.DaggerAppComponent;
import app.weighttracker.core.FirstUseChecker;
import app.weighttracker.core.LogUtil;
import androidx.multidex.MultiDex;
import app.weighttracker.core.NetworkModule;
import app.weighttracker.core.ReminderService;

import java.util.List;

import javax.inject.Inject;

public class MyApp extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    protected static MyApp instance;
    public static int openCount;
    public static List<SkuDetails> subsSkuDetails;
    public static List<SkuDetails> inAppSkuDetails;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public CompositeWeightTrackerDao compositeDao;
    @Inject
    public FirstUseChecker firstUseChecker;
    @Inject
    public ReminderService reminderService;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Set to true only when storage init and the profile read both finish without throwing.
     */
    private boolean appInitialized = false;
    private static UserProfile userProfile;
    /**
     * Kept in memory only, so it is false at each process start until setVip is called.
     */
    private boolean vip;
    private BillingClient billingClient;
    private AppOpenManager appOpenManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded by everything that runs later.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this object for anything started during the rest of
        // onCreate.
        instance = this;
        // LogUtil.enabled is a shared static flag. SimpleActivity's static initializer sets it to
        // true again when that class is first loaded.
        LogUtil.enabled = false;

        // Fills every @Inject field. compositeDao, firstUseChecker and reminderService stay null
        // until this call, so it must come before the steps below.
        DaggerAppComponent.newBuilder()
                .setAppModule(new AppModule(this))
                .setNetworkModule(new NetworkModule()).build()
                .inject(this);

        try {
            // If init or the profile read throws, the exception is logged, appInitialized stays
            // false and start-up continues with no profile.
            compositeDao.init(this);
            // The stored profile is taken once here, so that every entry point (a widget's tap, an
            // alarm) finds it; before the first-run setup there is none, and it stays null.
            setUserProfile(compositeDao.getUserProfile());
            appInitialized = true;
        } catch (Exception e) {
            LogUtil.logException(e);
            appInitialized = false;
        }

        try {
            // Only SDKConfigException is caught here; any other exception from this call ends
            // onCreate.
            AdsManager.initialize(this);
        } catch (SDKConfigException e) {
            e.printStackTrace();
            LogUtil.logInfo("firebase sdk init error --> " + e.getCause());
        }

        // These calls run whether or not storage init succeeded above.
        reminderService.scheduleMorningReminder();
        reminderService.scheduleEveningReminder();
        firstUseChecker.ensureFirstUseTime();
        // Built last. onMoveToForeground uses it, so it is null until onCreate has finished.
        appOpenManager = new AppOpenManager(this);
    }

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Shows the app-open ad.
     */
    public void onMoveToForeground() {
        appOpenManager.showAd();
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * VIP removes the ads.
     */
    public boolean isAdFree() {
        return vip;
    }

    public BillingClient getBillingClient() {
        // Built on the first call and reused afterwards. Its listener only logs the response code
        // and the purchase list.
        if (billingClient == null) {
            // Purchase state is read back through queryPurchasesAsync when the main screen resumes.
            billingClient = BillingClient.newBuilder(this)
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                            LogUtil.logInfo("purchases updated ---> " + billingResult.getResponseCode() + purchases);
                        }
                    })
                    .enablePendingPurchases()
                    .build();
        }
        return billingClient;
    }

    public int getWeightUnitCode() {
        // Reads the static profile, so it depends on a profile having been stored through
        // setUserProfile.
        return userProfile.getWeightUnitCode();
    }

    public static UserProfile getUserProfile() {
        return userProfile;
    }


    public static void setUserProfile(UserProfile userProfile) {
        LogUtil.logDebug("user profile set====> " + userProfile);
        // A null profile is logged and then ignored, so a stored profile is never cleared through
        // this method.
        if (userProfile == null) return;
        MyApp.userProfile = userProfile;
    }

}
