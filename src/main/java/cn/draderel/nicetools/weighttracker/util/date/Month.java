package cn.draderel.nicetools.weighttracker.util.date;

import android.content.Context;

import java.text.DateFormatSymbols;

/**
 * The months of the year, numbered 1 (January) to 12 (December).
 */
public enum Month {
    JANUARY(1), FEBRUARY(2), MARCH(3), APRIL(4), MAY(5), JUNE(6),
    JULY(7), AUGUST(8), SEPTEMBER(9), OCTOBER(10), NOVEMBER(11), DECEMBER(12);

    public final int number;

    Month(int number) {
        this.number = number;
    }

    /**
     * Returns null for a number outside 1 to 12.
     */
    public static Month fromMonth(int number) {
        for (Month month : values()) {
            if (month.number == number) {
                return month;
            }
        }
        return null;
    }

    /**
     * The short month name in the language the context's resources use, e.g. "Jan".
     */
    public static String getLocalName(Context context, Month month) {
        String[] names = new DateFormatSymbols(context.getResources().getConfiguration().locale).getShortMonths();
        return names[month.number - 1];
    }
}
