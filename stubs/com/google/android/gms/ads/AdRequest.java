// Stand-in for Google Mobile Ads (not served here): never fills an ad.
package com.google.android.gms.ads;

/**
 * An ad request. This stand-in has no service to send it to, so every load answers "no fill".
 */
public class AdRequest {

    /** The code a load reports when no ad is there to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
