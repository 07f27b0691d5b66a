// Stand-in for Google Mobile Ads (not served here): never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * There is no ad service to reach here, so there is nothing to set up.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
