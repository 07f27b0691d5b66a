/*
 * Marks one calendar date in a MaterialCalendarView with a small dot. shouldDecorate compares
 * year, month and day one field at a time, so only the date given to the constructor matches.
 * decorate then adds a DotSpan of radius 5 in the app's primary color.
 */
package app.weighttracker.core;

import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import android.content.Context;

import cn.draderel.nicetools.weighttracker.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarDayDecorator implements DayViewDecorator {
    private Context mContext;
    private CalendarDay date;

    public CalendarDayDecorator(Context context, CalendarDay date) {
        this.mContext = context;
        this.date = date;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date.getYear() == day.getYear() && date.getMonth() == day.getMonth() && date.getDay() == day.getDay();
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5.0F, mContext.getResources().getColor(R.color.colorPrimary)));// 绘制
    }
}
