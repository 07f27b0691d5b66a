/*
 * Adds an AdMob banner of the requested size to a given container unless the app is ad-free. The
 * stored Context is used to create the AdView.
 */
package app.common;

import android.content.Context;
import android.widget.FrameLayout;

import cn.draderel.nicetools.weighttracker.ads.AdmobConfig;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerHelper {

    private Context mContext;

    public AdBannerHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Puts a banner of the given size into the container and requests an ad for it.
     */
    public void loadBanner(FrameLayout container, AdSize adSize) {
        // When the app is ad-free, the container is left untouched.
        if (MyApp.getInstance().isAdFree()) {
            return;
        }
        AdView adView = new AdView(mContext);
        adView.setAdSize(adSize);
        // Every banner uses the finish_page unit id, whatever size is passed.
        adView.setAdUnitId(AdmobConfig.BannerId.finish_page.ID);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
