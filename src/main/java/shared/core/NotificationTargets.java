package shared.core;

import android.app.Activity;

import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

/**
 * The screens that a tap on a reminder notification opens.
 */
public class NotificationTargets {

    public static Class<? extends Activity> addRecordTarget() {
        return AddWeightInfoActivity.class;
    }

    public static Class<? extends Activity> reportTarget() {
        return WeightStatisticsActivity.class;
    }
}
