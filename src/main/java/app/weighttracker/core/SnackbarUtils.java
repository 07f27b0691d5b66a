package app.weighttracker.core;

import android.app.Activity;
import android.view.View;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short snackbar whose message is a format string filled with one weight value. The value
 * is given in kg and shown in the profile's weight unit, as the record rows show it.
 */
public class SnackbarUtils {

    public static void showSnackbar(Activity activity, View anchor, String message, float weight) {
        WeightUnitTool.WeightUnit unit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        Snackbar.make(anchor, String.format(message, WeightUnitTool.convertWeight(weight, unit)), Snackbar.LENGTH_SHORT).show();
    }
}
