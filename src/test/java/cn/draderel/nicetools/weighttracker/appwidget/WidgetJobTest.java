/*
 * Checks the two home-screen widgets against stored data after a simulated fresh start. It seeds a
 * profile and two weights, closes the ObjectBox store and clears the cached profile. It then
 * creates both widgets through Robolectric's widget manager and reads their text. Tapping the full
 * widget starts the main activity, which is built from that intent and must show the latest
 * weight. Finally a new weight is saved without any screen, and the test checks two things: an
 * update broadcast scoped to this package went out, and the mid widget's views now show the new
 * value.
 */
package cn.draderel.nicetools.weighttracker.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.draderel.nicetools.weighttracker.Screens.text;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import app.weighttracker.core.ObjectBoxTestRunner;
import app.weighttracker.core.ObjectBoxWeightTrackerDao;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import io.objectbox.BoxStore;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(ObjectBoxTestRunner.class)
public class WidgetJobTest {

    @Test
    public void widgetsShowTheStoredWeightOpenTheMainScreenAndFollowAScreensSave() throws Exception {
        MyApp app = MyApp.getInstance();
        Screens.givenProfile(0, 0, 82.5F, 178F, 75F);
        Screens.givenWeight(82.5F, 1);
        Screens.givenWeight(81.7F, 0);
        // The restart happens before any widget exists, so the widgets read from a freshly started
        // app rather than from data left in memory by the seeding.
        startNewProcess(app);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View full = widgets.getViewFor(widgets.createWidget(WeightFullDataAppWidget.class, R.layout.weight_full_data_appwidget));
        View mid = widgets.getViewFor(widgets.createWidget(WeightMidWidget.class, R.layout.weight_mid_appwidget));
        // 81.7 is the seeded weight with 0 as its second argument, and it shows as the current
        // weight on both widgets.
        assertEquals("81.7", text(full, R.id.appwidget_setCurrWeight_weight));
        assertEquals("82.5", text(full, R.id.appwidget_setCurrWeightTo_weight));
        // The height value and its unit sit in separate views, so they are joined before
        // comparing.
        assertEquals("178.0cm", text(full, R.id.appwidget_setHeight_weight) + text(full, R.id.appwidget_setHeight_unit));
        assertEquals("81.7", text(mid, R.id.appwidget_setCurrWeight_weight));

        full.findViewById(R.id.appwidget_setCurrWeightDetail).performClick();
        // The widget's tap is started from the application context, so the intent is read from the
        // app's shadow and not from an activity.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        waitUntil("the latest weight", () -> "81.7".equals(text(main.getWindow().getDecorView(), R.id.tv_curr_weight_value)));

        // The count is taken before saving, so only broadcasts sent by this save are searched
        // below.
        int sentBefore = shadowOf(app).getBroadcastIntents().size();
        Screens.recordWeight(new Intent(), 80.9F);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The action must match and the intent must name this app's package.
        assertTrue(sent.subList(sentBefore, sent.size()).stream().anyMatch(intent ->
                "com.lem.nicetools.action.UPDATE_CURR_WEIGHT".equals(intent.getAction())
                        && app.getPackageName().equals(intent.getPackage())));
        // The views the widgets build on that broadcast
        assertEquals("80.9", text(WeightMidWidget.buildViews(app).apply(app, null), R.id.appwidget_setCurrWeight_weight));
    }

    /** As after a reboot: the store is closed and the app starts again with nothing loaded. */
    private static void startNewProcess(MyApp app) throws Exception {
        // boxStore is a private static field, so it is read by reflection and fetched with a null
        // instance.
        Field store = ObjectBoxWeightTrackerDao.class.getDeclaredField("boxStore");
        store.setAccessible(true);
        ((BoxStore) store.get(null)).close();
        // Clearing the static cached profile makes the app look up the profile again, instead of
        // reusing the one seeded before the restart.
        Field cached = MyApp.class.getDeclaredField("userProfile");
        cached.setAccessible(true);
        cached.set(null, null);
        // Start-up runs again with the store closed and the cache empty.
        app.onCreate();
    }
}
