/*
 * Reports whether a connected active network exists, using the application instance from MyApp
 * instead of a passed Context. getActiveNetworkInfo yields null when no network is active, and the
 * null check turns that into false.
 */
package app.weighttracker.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

/**
 * networkavailable
 */

public class NetworkUtils {
    /**
     * 如果网络对用户可用，则返回true
     */
    public static boolean isNetworkAvailable() {
        final ConnectivityManager connMgr =
            (ConnectivityManager) MyApp.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr
            .getActiveNetworkInfo();
        return networkInfo != null
            && networkInfo.isConnected();
    }
}
