package app.weighttracker.core;

import android.content.Context;

/**
 * Converts dp values to pixels for the given context's screen density.
 */
public class DensityUtils {

    public static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp(Context context, int dp) {
        return Math.round(dp(context, (float) dp));
    }
}
