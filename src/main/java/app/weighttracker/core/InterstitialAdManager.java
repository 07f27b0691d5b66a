/*
 * Resolves a scene id to an interstitial ad unit id through AdManager's singleton and hands it,
 * with the stored context, to the shared InterstitialAdPool to preload or show. Every exception,
 * including the pool's rejection of an empty id, is logged and swallowed, so callers never see a
 * failure.
 */
package app.weighttracker.core;

import android.content.Context;
import android.util.Log;

import cn.draderel.ads.config.AdmobAdType;

public class InterstitialAdManager implements InterstitialAdController {

    private InterstitialAdPool adPool;
    private Context mContext;

    public InterstitialAdManager(Context context) {
        this.mContext = context;
        this.adPool = InterstitialAdPool.getInstance();
    }

    @Override
    public void load(String sceneId) {
        try {
            String adMobAdUnitId = AdManager.getInstance().getAdUnitId(sceneId, AdmobAdType.Interstitial);
            adPool.loadAd(mContext, adMobAdUnitId);
        } catch (Exception e) {
            // getCause() is null for exceptions without a cause; the stack trace below carries the
            // message.
            Log.e("InterstitialAd", "interstitial ad load error -> " + e.getCause());
            e.printStackTrace();
        }
    }

    @Override
    public void show(String sceneId) {
        try {
            String adMobAdUnitId = AdManager.getInstance().getAdUnitId(sceneId, AdmobAdType.Interstitial);
            adPool.showAd(mContext, adMobAdUnitId);
        } catch (Exception e) {
            Log.e("InterstitialAd", "interstitial ad show error -> " + e.getCause());
            e.printStackTrace();
        }
    }

}
