package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.ads.AdmobConfig;

/**
 * In debug mode the interstitial units load the test ad unit instead of their own.
 */
public class AdSettings {
    public static boolean isDebug;

    public static final DebugConfig debugConfig = new DebugConfig();

    public static class DebugConfig {
        public String adUnitId = AdmobConfig.InterstitialId.test.ID;
    }
}
