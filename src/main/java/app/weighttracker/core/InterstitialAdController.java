package app.weighttracker.core;

/**
 * Callers name scenes, and implementations map each scene id to an ad unit.
 */
public interface InterstitialAdController {

    /**
     * preload interstitial ad.
     *
     * @param sceneId key that is resolved to an ad unit id.
     */
    void load(String sceneId);

    /**
     * show interstitial ad.
     *
     * @param sceneId key that is resolved to an ad unit id.
     */
    void show(String sceneId);

}
