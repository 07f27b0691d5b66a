/*
 * Reads ad settings from the JSON asset ad_config.json, checks them and starts the AdMob SDK with
 * their app id. initialize loads and then applies; applyConfig can also be called directly with a
 * config built elsewhere. The accepted application and config go into static fields, and the
 * config is passed to AdManager's singleton, which the interstitial classes later ask for ad unit
 * ids.
 */
package app.weighttracker.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.draderel.ads.exp.SDKConfigException;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

public class AdsManager {
    private static Application application;
    private static AdConfig adConfig;

    public static void initialize(Application application) throws SDKConfigException {
        adConfig = loadConfig(application);
        applyConfig(application, adConfig);
    }

    /**
     * Nothing is stored until all three checks pass, and a null or empty app id ends in
     * SDKConfigException.
     */
    public static void applyConfig(Application application, AdConfig adConfig) throws SDKConfigException {
        if (application == null) {
            throw new IllegalArgumentException("application is null!!!");
        }
        if (adConfig == null) {
            throw new SDKConfigException("ad config is null!!!");
        }
        if (TextUtils.isEmpty(adConfig.getAppId())) {
            throw new SDKConfigException("ad config appId is null!!!");
        }
        AdsManager.application = application;
        AdsManager.adConfig = adConfig;
        AdManager.getInstance().setConfig(AdsManager.adConfig);
        initAdMob(application, adConfig.getAppId());
    }

    private static void initAdMob(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    private static AdConfig loadConfig(Context context) {
        String json = AssetFileReader.read(context, "ad_config.json");
        // An unreadable or empty asset and JSON that Gson turns into null both stop setup with
        // SDKConfigException rather than leaving a half-built config.
        if (TextUtils.isEmpty(json)) {
            throw new SDKConfigException("read config file error");
        }
        AdConfig config = new Gson().fromJson(json, AdConfig.class);
        if (config == null) {
            throw new SDKConfigException("config file parse error!!!");
        }
        return config;
    }

}
