package app.weighttracker.core;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short snackbar whose message is a format string filled with one weight value.
 */
public class SnackbarUtils {

    public static void showSnackbar(Activity activity, View anchor, String message, float weight) {
        Snackbar.make(anchor, String.format(message, weight), Snackbar.LENGTH_SHORT).show();
    }
}
