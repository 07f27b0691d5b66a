// Stand-in for Google Mobile Ads (not served here): never fills an ad.
package com.google.android.gms.ads;

/**
 * Events of an interstitial ad. Subclasses override the ones they need.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
