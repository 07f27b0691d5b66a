/*
 * Gates all output on the static enabled flag, which starts false, so nothing is logged until a
 * caller sets it. Every path logs at error level under the tag LogUtil, and logException also
 * prints the stack trace.
 */
package app.weighttracker.core;

import android.util.Log;

public class LogUtil {
    public static boolean enabled;

    public static void logDebug(String msg) {
        if (!enabled) return;
        Log.e("LogUtil", "Log---------------->" + msg);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void logInfo(String msg) {
        if (!enabled) return;
        Log.e("LogUtil", "Log---------------->" + msg);
    }

    public static void logException(Throwable throwable) {
        if (!enabled) return;
        if (throwable == null) return;
        logInfo("发生异常:" + throwable.getMessage());
        throwable.printStackTrace();
    }
}
