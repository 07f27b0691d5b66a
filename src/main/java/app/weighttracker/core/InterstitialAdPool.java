/*
 * Process-wide cache of interstitial ad units keyed by ad unit id. loadAd builds a new unit,
 * starts its request and replaces any unit stored under the same id. showAd shows the unit for the
 * id when it is ready; otherwise it falls back to any loaded unit in the map, first starting a
 * load for the id if it is missing or not ready.
 */
package app.weighttracker.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdPool {

    private static InterstitialAdPool instance;

    private Map<String, InterstitialAdUnit> ads = new HashMap<>();

    private InterstitialAdPool() {
    }

    public static InterstitialAdPool getInstance() {
        if (instance == null) {
            instance = new InterstitialAdPool();
        }
        return instance;
    }

    public InterstitialAdUnit loadAd(Context context, String adUnitId) {
        checkAdId(adUnitId);
        InterstitialAdUnit ad = new InterstitialAdUnit(context, adUnitId);
        ad.loadAd();
        ads.put(adUnitId, ad);
        return ad;
    }

    public void showAd(Context context, String adUnitId) {
        checkAdId(adUnitId);
        InterstitialAdUnit ad = ads.get(adUnitId);
        if (ad != null) {
            if (ad.getInterstitialAd().isLoaded()) {
                if (!ad.showAd()) {
                    showAnyLoaded();
                }
            } else {
                // Ad requests finish asynchronously, so the showAd just after a fresh load
                // normally finds nothing loaded yet; the new load serves a later call.
                ad.loadAd();
                if (!ad.showAd()) {
                    showAnyLoaded();
                }
            }
        } else {
            ad = loadAd(context, adUnitId);
            if (!ad.showAd()) {
                showAnyLoaded();
            }
        }
    }

    public boolean showAnyLoaded() {
        InterstitialAdUnit ad = null;
        // Stops at the first loaded unit in HashMap order; if none is loaded, ad ends as the last
        // unit visited, or null for an empty map, so the test below checks it again.
        for (String key : ads.keySet()) {
            ad = ads.get(key);
            if (ad.getInterstitialAd().isLoaded()) {
                break;
            }
        }
        if (ad != null && ad.getInterstitialAd().isLoaded()) {
            ad.showAd();
            return true;
        }
        LogUtil.log("admob-interstitial-ad pool is not loaded ad!");
        return false;
    }

    private void checkAdId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException("ad id is null!!!");
        }
    }

}
