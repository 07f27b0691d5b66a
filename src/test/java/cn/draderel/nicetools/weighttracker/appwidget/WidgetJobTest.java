package cn.draderel.nicetools.weighttracker.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.draderel.nicetools.weighttracker.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(ObjectBoxTestRunner.class)
public class WidgetJobTest {

    @Test
    public void widgetsShowTheLatestWeightFromTheStoreAndTheNewOneAfterASave() throws Exception {
        MyApp app = MyApp.getInstance();
        Screens.givenProfile(0, 0, 82.5F, 178F, 75F);
        Screens.givenWeight(82.5F, 1);
        Screens.givenWeight(81.7F, 0);
        // A new process, as after a reboot: the store holds the profile, but no screen has loaded it.
        Field cached = MyApp.class.getDeclaredField("userProfile");
        cached.setAccessible(true);
        cached.set(null, null);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View full = widgets.getViewFor(widgets.createWidget(WeightFullDataAppWidget.class, R.layout.weight_full_data_appwidget));
        View mid = widgets.getViewFor(widgets.createWidget(WeightMidWidget.class, R.layout.weight_mid_appwidget));
        assertEquals("81.7", text(full, R.id.appwidget_setCurrWeight_weight));
        assertEquals("82.5", text(full, R.id.appwidget_setCurrWeightTo_weight));
        assertEquals("178.0cm", text(full, R.id.appwidget_setHeight_weight) + text(full, R.id.appwidget_setHeight_unit));
        assertEquals("81.7", text(mid, R.id.appwidget_setCurrWeight_weight));

        Screens.recordWeight(new Intent(), 80.9F);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(sent ->
                "com.lem.nicetools.action.UPDATE_CURR_WEIGHT".equals(sent.getAction())
                        && app.getPackageName().equals(sent.getPackage())));
        // The views the widgets build on that broadcast
        assertEquals("80.9", text(WeightMidWidget.buildViews(app).apply(app, null), R.id.appwidget_setCurrWeight_weight));
    }
}
