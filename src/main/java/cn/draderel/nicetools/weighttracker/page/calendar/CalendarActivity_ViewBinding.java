/*
 * ButterKnife binder that assigns the calendar screen's toolbar, calendar, record list and
 * empty-message fields from the inflated layout. Each lookup throws when its id is missing or the
 * view has another type, and unbind nulls all four fields.
 */
package cn.draderel.nicetools.weighttracker.page.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mViewCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendarView, "field 'mViewCalendarView'", MaterialCalendarView.class);
        target.mRvWeightRecords = Utils.findRequiredViewAsType(source, R.id.rv_weight_records, "field 'mRvWeightRecords'", RecyclerView.class);
        target.mTvRecordEmpty = Utils.findRequiredViewAsType(source, R.id.tv_record_empty, "field 'mTvRecordEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        // Calling unbind twice throws instead of silently succeeding; no listeners were attached
        // here, so clearing the fields is all that is needed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mViewCalendarView = null;
        target.mRvWeightRecords = null;
        target.mTvRecordEmpty = null;
    }
}
