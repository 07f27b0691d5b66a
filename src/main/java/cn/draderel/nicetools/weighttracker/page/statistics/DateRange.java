/*
 * Lists the time windows the statistics page offers, each paired with a string resource for its
 * label, and turns each window into its start date through DateUtils.
 */
package cn.draderel.nicetools.weighttracker.page.statistics;

import android.content.Context;

import cn.draderel.nicetools.weighttracker.R;

import app.weighttracker.core.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public enum DateRange {
    RECENT_SEVEN_DAYS(0, R.string.txt_recent_seven_days),
    RECENT_TEN_DAYS(1, R.string.txt_recent_ten_days),
    RECENT_THIRTY_DAYS(2, R.string.txt_recent_thirty_days),
    CURR_MONTH(3, R.string.txt_curr_month),
    RECENT_THREE_MONTHS(4, R.string.txt_recent_three_months),
    RECENT_SIX_MONTHS(5, R.string.txt_recent_six_months),
    ;

    int code;
    int nameResId;

    DateRange(int code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    /**
     * Labels come out in values() order, the same order toList uses, so index i of either list
     * refers to the same constant.
     */
    public static List<String> toStringList(Context context) {
        List<String> list = new ArrayList<>();
        for (DateRange f : values()) {
            list.add(context.getResources().getString(f.nameResId));
        }
        return list;
    }
    public static List<DateRange> toList() {
        List<DateRange> list = new ArrayList<>();
        for (DateRange f : values()) {
            list.add(f);
        }
        return list;
    }

    /**
     * The day windows call getStartOfDaysAgo with 7, 10 or 30, and the month windows call
     * getStartOfMonthsAgo, where CURR_MONTH passes 0. Every constant has a case, so date is
     * assigned whichever constant is used.
     */
    public Date getStartDate() {
        Date date = null;
        switch (this) {
            case RECENT_SEVEN_DAYS:
                date = DateUtils.getStartOfDaysAgo(7);
                break;
            case RECENT_TEN_DAYS:
                date = DateUtils.getStartOfDaysAgo(10);
                break;
            case RECENT_THIRTY_DAYS:
                date = DateUtils.getStartOfDaysAgo(30);
                break;
            case CURR_MONTH:
                date = DateUtils.getStartOfMonthsAgo(0);
                break;
            case RECENT_THREE_MONTHS:
                date = DateUtils.getStartOfMonthsAgo(3);
                break;
            case RECENT_SIX_MONTHS:
                date = DateUtils.getStartOfMonthsAgo(6);
                break;
        }
        return date;
    }


}
