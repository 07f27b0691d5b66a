/*
 * Shows an app-open ad when the whole process comes back to the foreground, and keeps one such ad
 * loaded between showings. The constructor registers the manager for activity callbacks, which
 * track the activity to show on, and for process lifecycle events, whose ON_START calls showAd.
 * showAd either shows a cached ad that is under four hours old or starts a load. Dismissing an ad,
 * or failing to show it, drops it and loads the next one. Nothing is loaded or shown while the app
 * is ad-free.
 */
package cn.draderel.nicetools.weighttracker.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.weighttracker.core.LogUtil;

import java.util.Date;

/** app在后台后，再返回打开时，显示app open ad */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /** 记录当前的 Activity */
    public Activity currentActivity;

    // 广告加载时间
    public long loadTime = 0L;
    /**
     * The application is the context for every ad load and the object the activity callbacks are
     * registered on.
     */
    public final MyApp app;
    /**
     * A new callback object is created for each load and kept here while that load runs.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so every instance shares it; it is set once an ad appears and cleared on dismiss.
     * While it is true, showAd takes the load branch, which does nothing as long as the shown ad
     * is still held and fresh.
     */
    public static boolean showingAd = false;

    public AppOpenManager(MyApp app) {
        this.app = app;
        // Activity callbacks keep currentActivity pointing at the last started or resumed
        // activity.
        this.app.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START fires when the app as a whole comes to the foreground, and it
        // reaches onStart.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Ad-free users never trigger a request.
        if (MyApp.getInstance().isAdFree()) {
            return;
        }
        // A second request is skipped while a fresh ad is held; an ad older than four hours falls
        // through and is replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Stamps the load moment in milliseconds; isLoadedWithin measures the ad's age
                // from here.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure appOpenAd keeps its previous value and nothing retries here; the next
                // showAd call loads again.
                LogUtil.logInfo("ad error = " + loadAdError);
            }
        };
        AdRequest request = createAdRequest();
        // Requests a portrait app-open ad for the configured unit id and delivers it to
        // loadCallback.
        AppOpenAd.load(
                this.app,
                AdmobConfig.AppOpenId.app_open.ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    // 构建广告请求
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** 广告加载成功，并且没过期 */
    public boolean isAdAvailable() {
        // Four-hour freshness window: an ad loaded at 09:00 counts until just before 13:00.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /** 展示广告 */
    public void showAd() {
        if (MyApp.getInstance().isAdFree()) {
            return;
        }
        // Showing needs both the static not-showing flag and a fresh cached ad.
        if (!showingAd && isAdAvailable()) {
            LogUtil.log("Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            LogUtil.log("-onAdDismissedFullScreenContent-");
                            // Clearing the reference first makes isAdAvailable false, so the
                            // loadAd call below is not skipped.
                            AppOpenManager.this.appOpenAd = null;
                            showingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            LogUtil.log("-onAdFailedToShowFullScreenContent-");
                            // The failed ad is dropped and a new one is loaded, as after a dismiss.
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            LogUtil.log("-onAdShowedFullScreenContent-");
                            // Set only once the ad is on screen, so a failed show leaves the flag
                            // unchanged.
                            showingAd = true;
                        }
                    };
            // The callback is attached before show so that every full-screen event reaches it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shows over the activity most recently recorded by the lifecycle callbacks.
            appOpenAd.show(currentActivity);

        } else {
            // No ad is shown here, either because one is already on screen or because none is
            // fresh. loadAd then returns early or requests an ad for the next foreground.
            LogUtil.log("Can not show ad.");
            // 加载广告
            loadAd();
        }
    }

    public final boolean isLoadedWithin(long numHours) {
        // Age in milliseconds since the last successful load; while loadTime is still 0 this
        // equals the current epoch time, far beyond any window of a few hours.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // Converts hours to milliseconds, e.g. 4 * 3,600,000 = 14,400,000.
        long hours = numHours * 3600000;
        return dateDifference < hours;
    }

    /** Activity 销毁时 */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; the next start or resume sets it again.
        this.currentActivity = null;
    }

    /** Activity 恢复时 */
    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    /** Activity 开启时 */
    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    /** 应用回到前台时会触发该事件 */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Each return to the foreground either shows a cached ad or starts a load for next time.
        this.showAd();
        LogUtil.log("onStart");
    }
}
