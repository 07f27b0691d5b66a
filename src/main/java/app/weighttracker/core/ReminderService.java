/*
 * Schedules two daily reminder alarms through AlarmScheduler: one at 08:00 that opens the
 * day-start screen and one at 21:00 that opens the day-end screen.
 */
package app.weighttracker.core;

import android.app.AlarmManager;

import javax.inject.Inject;

public class ReminderService extends BaseService {
    @Inject
    public ReminderService() {
    }

    // repeats daily (interval of 24 hours)
    public void scheduleMorningReminder() {

        AlarmScheduler.scheduleRepeating(8, 0, AlarmManager.INTERVAL_DAY,
                AlarmScheduler.createDayStartIntent());
    }

    public void scheduleEveningReminder() {
        AlarmScheduler.scheduleRepeating(21, 0, AlarmManager.INTERVAL_DAY,
                AlarmScheduler.createDayEndIntent());
    }
}
