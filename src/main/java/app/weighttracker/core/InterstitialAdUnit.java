/*
 * Wraps one AdMob InterstitialAd for a single ad unit id, or for the debug id while
 * AdSettings.isDebug is set. The listener reloads on its own after the ad is closed and after each
 * failed load until five failures in a row; loadAd and each close reset that count. showAd shows
 * only an ad that has finished loading.
 */
package app.weighttracker.core;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdUnit {

    private Context mContext;
    private InterstitialAd interstitial;
    private int failedLoads = 0;

    public InterstitialAdUnit(Context context, String adUnitId) {
        this.mContext = context;
        initAd(adUnitId);
    }

    private void initAd(String adUnitId) {
        interstitial = new InterstitialAd(mContext);
        interstitial.setAdUnitId(AdSettings.isDebug ? AdSettings.debugConfig.adUnitId : adUnitId);
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                failedLoads = 0;
                interstitial.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtil.log("AdMob ad -- failed to load Interstitial with code " + errorCode);
                failedLoads++;
                // After failures 1 to 4 it retries and after the fifth it stops, so five failures
                // mean one first request plus four retries.
                if (failedLoads < 5) {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            }

        });
    }

    public InterstitialAd getInterstitialAd() {
        return interstitial;
    }

    public void loadAd() {
        failedLoads = 0;
        interstitial.loadAd(new AdRequest.Builder().build());
        LogUtil.log("AdMob ad -- load Interstitial");
    }

    public boolean showAd() {
        // Returns false instead of waiting, so callers such as the pool can fall back to another
        // loaded unit.
        if (interstitial.isLoaded()) {
            interstitial.show();
            LogUtil.log("AdMob ad -- show Interstitial success");
            return true;
        } else {
            LogUtil.log("AdMob ad -- show Interstitial failure");
            return false;
        }
    }
}
