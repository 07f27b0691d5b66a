/*
 * Turns alarm broadcasts into notifications. Every received action is tracked and logged, then
 * compared case-insensitively against three action strings. The two daily reminders open the
 * add-record target, each with its own start or end icon and title. The report action opens the
 * report target with the month report icon and texts. All three pass the same id, 100, and any
 * other action shows nothing.
 */
package cn.draderel.nicetools.weighttracker.model.scheduled;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.LogUtil;
import shared.core.EventTracker;
import shared.core.NotificationHelper;
import shared.core.NotificationTargets;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction may return null; each equalsIgnoreCase check then returns false, so no
        // notification is shown.
        String action = intent.getAction();
        EventTracker.getInstance().trackEvent("alarm_receiver", action);
        LogUtil.log("收到广播 --> " + action);
        if ("cn.draderel.nicetools.weighttracker.action_notification_day_start_add".equalsIgnoreCase(action)) {
            NotificationHelper.showNotification(context, 100,
                    R.drawable.ic_notification_start,
                    context.getString(R.string.pref_title_remind_daily_start),
                    context.getString(R.string.msg_notification_content),
                    NotificationTargets.addRecordTarget()
            );
        } else if ("cn.draderel.nicetools.weighttracker.action_notification_day_end_add".equalsIgnoreCase(action)) {
            NotificationHelper.showNotification(context, 100,
                    R.drawable.ic_notification_end,
                    context.getString(R.string.pref_title_remind_daily_end),
                    context.getString(R.string.msg_notification_content),
                    NotificationTargets.addRecordTarget()
            );
        } else if ("cn.draderel.nicetools.weighttracker.action_notification_day_report".equalsIgnoreCase(action)) {
            NotificationHelper.showNotification(context, 100,
                    R.mipmap.ic_month_report,
                    context.getString(R.string.title_generate_month_report),
                    context.getString(R.string.msg_notification_report),
                    NotificationTargets.reportTarget()
            );
        }
    }
}
