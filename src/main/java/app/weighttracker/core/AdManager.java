package app.weighttracker.core;

import android.app.Activity;
import android.content.Context;

import cn.draderel.ads.config.AdmobAdType;
import cn.draderel.nicetools.weighttracker.ads.AdmobConfig;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;

/**
 * Holds the ad config that AdsManager read, and loads and shows the page-switch interstitial
 * through the shared pool.
 */
public class AdManager {

    private static AdManager instance;

    private AdConfig config;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    /**
     * The unit id that the config gives for the scene and ad type, or null if it names none.
     */
    public String getAdUnitId(String sceneId, AdmobAdType type) {
        return config.getAdUnitIds().get(sceneId + type.SUFFIX);
    }

    public void loadAd(Context context) {
        if (MyApp.getInstance().isAdFree()) {
            return;
        }
        InterstitialAdPool.getInstance().loadAd(context, AdmobConfig.InterstitialId.page_switch.ID);
    }

    public void showAd(Activity activity) {
        if (MyApp.getInstance().isAdFree()) {
            return;
        }
        InterstitialAdPool.getInstance().showAd(activity, AdmobConfig.InterstitialId.page_switch.ID);
    }
}
