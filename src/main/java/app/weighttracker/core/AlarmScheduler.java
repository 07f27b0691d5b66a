/*
 * Schedules repeating wake-up alarms at a wall-clock hour and minute, and builds the activity
 * intents they fire. scheduleRepeating finds the next local occurrence of that time and turns the
 * wait into an elapsed-realtime trigger, so the first firing is measured on the monotonic clock.
 * The two create methods return PendingIntents that open the day-start or day-end screen; both use
 * request code 2 and flags 0.
 */
package app.weighttracker.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.notifacation.DayEndActivity;
import cn.draderel.nicetools.weighttracker.page.notifacation.DayStartActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class AlarmScheduler {

    /**
     * Both clocks are read at the same moment so the wall-clock delay can be added to the
     * elapsed-realtime reading.
     */
    public static void scheduleRepeating(int hourOfDay, int minute, long interval, PendingIntent pendingIntent) {
        long systemTime = SystemClock.elapsedRealtime();
        long displayTime = System.currentTimeMillis();
        LogUtil.logDebug("timezone=======>"+ TimeZone.getDefault());

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.setTimeZone(TimeZone.getDefault());
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        //选择的定时时间
        long selectTime = c.getTimeInMillis();
        // 如果当前时间大于设置的时间，那么就从第二天的设定时间开始试行
        if (displayTime > selectTime) {
            LogUtil.logDebug("设置的时间小于当前时间");
            c.add(Calendar.DAY_OF_MONTH, 1);
            selectTime = c.getTimeInMillis();
        }
        long time = selectTime - displayTime;
        // Example: at 21:30 a request for 08:00 rolls to tomorrow, so time is 10.5 hours
        // (37,800,000 ms) and the first trigger is that far past the current elapsed realtime.
        long firstTime = systemTime + time;
        AlarmManager manager = (AlarmManager) MyApp.getInstance().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP wakes the device at the trigger; interval is the repeat period
        // in milliseconds after the first firing.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, interval, pendingIntent);
        LogUtil.logDebug("time ==== " + time + ", selectTime ===== " + selectTime + ", systemTime ==== " + displayTime + ", firstTime === " + firstTime);
        LogUtil.logDebug("设置重复闹铃成功! ");
    }
    public static PendingIntent createDayEndIntent(){
        Intent intent = new Intent(MyApp.getInstance(), DayEndActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With flags 0, getActivity hands back an existing PendingIntent that matches this intent
        // and request code instead of making a new one.
        PendingIntent alarmIntent = PendingIntent.getActivity(MyApp.getInstance(), 2, intent, 0);
        return alarmIntent;
    }
    public static PendingIntent createDayStartIntent(){
        Intent intent = new Intent(MyApp.getInstance(), DayStartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent alarmIntent = PendingIntent.getActivity(MyApp.getInstance(), 2, intent, 0);
        return alarmIntent;
    }
}
