package cn.draderel.ads.config;

/**
 *
 * Description : Define a specific parameter for ADMOB
 *
 */

public enum AdmobAdType {
    /**
     * Each ad format carries its own fixed suffix string, set once by the constructor below.
     */
    Banner("_admob_bn"), Interstitial("_admob_it"), RewardedVideo("_admob_rw");
    public String SUFFIX;

    AdmobAdType(String suffix) {
        this.SUFFIX = suffix;
    }
}
