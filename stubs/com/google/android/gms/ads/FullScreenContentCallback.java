// Stand-in for Google Mobile Ads (not served here): never fills an ad.
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad while it is shown. Subclasses override the ones they need.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
