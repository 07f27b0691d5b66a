/*
 * Finds the daily alarm that was scheduled for the day-start screen once a profile exists, and
 * checks that it repeats every day and fires at 08:00 local time. The screen is then launched from
 * the alarm's own saved intent. Its add-weight button is followed to the add screen, where a first
 * weight is recorded with the ruler and the menu action. The add screen must close after saving,
 * and the stored latest weight must be the one entered.
 */
package cn.draderel.nicetools.weighttracker.page.notifacation;

import static android.os.Looper.getMainLooper;
import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.setRuler;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(ObjectBoxTestRunner.class)
public class RemindersJobTest {

    @Test
    public void morningAlarmOpensTheDayStartScreenWhichLeadsToRecordingAWeight() throws Exception {
        givenProfile(0, 0, 80F, 180F, 70F);
        MyApp app = MyApp.getInstance();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // get() throws if no scheduled alarm targets the day-start screen, and the test fails
        // there.
        ScheduledAlarm morning = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                        .equals(DayStartActivity.class.getName()))
                .findFirst().get();
        assertEquals(AlarmManager.INTERVAL_DAY, morning.getIntervalMs());
        Calendar firesAt = Calendar.getInstance();
        // The trigger is treated as an elapsedRealtime time and turned into a wall-clock time by
        // adding its distance from now. For example, a trigger one hour past the current elapsed
        // time maps to now plus one hour.
        firesAt.setTimeInMillis(System.currentTimeMillis() + morning.getTriggerAtMs() - SystemClock.elapsedRealtime());
        // 8 × 60 = 480 minutes past midnight, which is 08:00.
        assertEquals(8 * 60, firesAt.get(Calendar.HOUR_OF_DAY) * 60 + firesAt.get(Calendar.MINUTE));

        Intent opens = shadowOf(morning.operation).getSavedIntent();
        // The activity is built from the alarm's saved intent, so it starts exactly as the alarm
        // would start it.
        Activity dayStart = Robolectric.buildActivity(DayStartActivity.class, opens).setup().get();
        dayStart.findViewById(R.id.btn_add_weight).performClick();
        Activity add = openNext(dayStart, AddWeightInfoActivity.class);
        // No weight recorded yet: the first one is saved and the screen closes.
        setRuler(add, R.id.br_top_head_weight_of_kg, 78.5F);
        clickMenu(add, R.id.action_add);
        // Saving closes the screen, so isFinishing is polled until it turns true.
        waitUntil("the weight recorded", add::isFinishing);
        // The latest stored record must be the 78.5 just entered.
        assertEquals(78.5F, app.compositeDao.getLatestWeightRecord().getWeight(), 0.01F);
        shadowOf(getMainLooper()).idle();
    }
}
