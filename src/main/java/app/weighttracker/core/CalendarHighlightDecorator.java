/*
 * Marks a single calendar day with a number. shouldDecorate matches only the stored day by
 * comparing year, month and day, and decorate attaches a ValueTextSpan showing the value in the
 * given color resource.
 */
package app.weighttracker.core;

import com.prolificinteractive.materialcalendarview.DayViewFacade;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarHighlightDecorator implements DayViewDecorator {
    private CalendarDay day;
    private float       value;
    private int         colorResId;
    private Context     mContext;

    public CalendarHighlightDecorator(Context context, CalendarDay day, float value,
                                      int colorResId) {
        mContext = context;
        this.day = day;
        this.value = value;
        this.colorResId = colorResId;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return this.day.getYear() == day.getYear() && this.day.getMonth() == day.getMonth() &&
               this.day.getDay() == day.getDay();
    }

    @Override
    public void decorate(DayViewFacade view) {
        // %.1f rounds to one decimal using the default locale, so 72.46 becomes "72.5" and some
        // locales show a comma. The text size is fixed at 24.
        view.addSpan(new ValueTextSpan(24.0f, mContext.getResources()
            .getColor(colorResId), String.format("%.1f", value)));
    }
}
