// Stand-in for Google Mobile Ads (not served here): never fills an ad.
package com.google.android.gms.ads;

/**
 * The size of a banner.
 */
public final class AdSize {

    /** Full width of the screen, height chosen by the screen size. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
