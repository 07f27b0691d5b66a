package app.weighttracker.core;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

/**
 * Converts between the calendar view's days and dates; a day stands for its start, 00:00.
 */
public class CalendarDayUtils {

    public static Date toDate(CalendarDay day) {
        return day.getDate();
    }

    public static CalendarDay toCalendarDay(Date date) {
        return CalendarDay.from(date);
    }
}
