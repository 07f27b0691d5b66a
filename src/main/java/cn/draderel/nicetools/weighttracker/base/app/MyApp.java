package cn.draderel.nicetools.weighttracker.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.draderel.ads.exp.SDKConfigException;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.weighttracker.core.AdsManager;
import app.core.AppModule;
import app.weighttracker.core.CompositeWeightTrackerDao;
import app.weighttracker.core.DaggerAppComponent;
import app.weighttracker.core.FirstUseChecker;
import app.weighttracker.core.LogUtil;
import app.core.MultiDexInstaller;
import app.weighttracker.core.NetworkModule;
import app.weighttracker.core.ReminderService;

import javax.inject.Inject;

/**
 * Application entry point; it also hands Dagger injectors to activities and support fragments.
 */
public class MyApp extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    protected static MyApp instance;
    public static int appCounter;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public CompositeWeightTrackerDao appInitializer;
    @Inject
    public FirstUseChecker sdkStarter;
    @Inject
    public ReminderService startupManager;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    private boolean appInitialized = false;
    private static UserProfile userProfile;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDexInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance already works for anything called during injection and the init
        // steps below.
        instance = this;
        LogUtil.enabled = false;

        // Injection must finish before the injected fields below are used; they stay null until
        // this call returns.
        DaggerAppComponent.newBuilder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule()).build()
                .inject2(this);

        // A failure here is logged and startup goes on; appInitialized records whether init
        // completed.
        try {
            appInitializer.init(this);
            appInitialized = true;
        } catch (Exception e) {
            LogUtil.logException(e);
            appInitialized = false;
        }

        // Only SDKConfigException is caught; any other exception from ads setup still escapes
        // onCreate.
        try {
            AdsManager.initialize(this);
        } catch (SDKConfigException e) {
            e.printStackTrace();
            LogUtil.logInfo("firebase sdk init error --> " + e.getCause());
        }

        // Reminders and the first-use time run whether or not the two init steps above succeeded.
        startupManager.scheduleMorningReminder();
        startupManager.scheduleEveningReminder();
        sdkStarter.ensureFirstUseTime();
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

    public static UserProfile getUserProfile() {
        return userProfile;
    }


    public static void setUserProfile(UserProfile userProfile) {
        LogUtil.logDebug("user profile set====> " + userProfile);
        // Null is ignored and the earlier profile is kept, so this setter cannot clear the
        // profile.
        if (userProfile == null) return;
        MyApp.userProfile = userProfile;
    }

}
