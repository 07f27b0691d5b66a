package app.weighttracker.core;

import java.util.Map;

/**
 * Contents of assets/ad_config.json: the AdMob app id and the ad unit id of each scene, keyed by
 * scene id plus the ad type's suffix.
 */
public class AdConfig {
    private String appId;
    private Map<String, String> adUnitIds;

    public String getAppId() {
        return appId;
    }

    public Map<String, String> getAdUnitIds() {
        return adUnitIds;
    }
}
