/*
 * Shows one day's sports records under a month calendar and lets the user open a record or add a
 * new one. initData sets up the list, toolbar and calendar, then asks the presenter for today's
 * records and for recent records. The first result fills the list through showRecords; the second
 * marks each recorded day on the calendar. Picking another day reloads the list for that day, and
 * leaving by the toolbar arrow or the Back key runs the same reversed slide.
 */
package cn.draderel.nicetools.weighttracker.page.sports;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.page.sports.add.AddSportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.sports.detail.SportDetailActivity;

import app.weighttracker.core.CalendarDayDecorator;
import app.weighttracker.core.CalendarDayUtils;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.DatedValue;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.SportsRecordContract;
import app.weighttracker.core.SportsRecordPresenter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportsRecordActivity extends BaseActivity<SportsRecordPresenter> implements SportsRecordContract.SportsRecordView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fab_add)
    FloatingActionButton mFabAdd;
    @BindView(R.id.rv_sports_record)
    RecyclerView mRvSportsRecord;
    @BindView(R.id.view_calendarView)
    MaterialCalendarView mViewCalendarView;
    @BindView(R.id.fl_records_empty)
    FrameLayout mFlRecordsEmpty;

    /**
     * The list handed to the adapter. showRecords refills it in place instead of replacing it, so
     * the adapter keeps reading this same instance.
     */
    private List<SportsRecord> records;
    private SportsRecordAdapter adapter;

    /**
     * The order matters: the adapter and listeners are in place before the two presenter loads, so
     * their results can be shown as soon as they arrive.
     */
    @Override
    public void initData() {
        mRvSportsRecord.setLayoutManager(new LinearLayoutManager(activity));

        setupToolbar(mToolbar, getResources().getString(R.string.title_sports_record));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });

        // Starts empty, so the list has zero rows until a load succeeds.
        records = new ArrayList<>();
        adapter = new SportsRecordAdapter(activity, records);
        adapter.setOnItemClickListener(new SportsRecordAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, SportsRecord record) {
                Intent intent = new Intent(activity, SportDetailActivity.class);
                // The record travels as an intent extra, and the detail screen must read it back
                // under this same key.
                intent.putExtra("SPORTS_DETAIL", record);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        mRvSportsRecord.setAdapter(adapter);

        // The shown month and the selection both start on today, matching the initial load below,
        // which uses new Date().
        mViewCalendarView.setCurrentDate(CalendarDay.today());
        mViewCalendarView.setSelectedDate(CalendarDay.today());
        mViewCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Only selection events load records, and deselecting leaves the list as it is. A
                // failed load shows the empty state, so no earlier day's records stay on screen.
                if (selected) {
                    presenter.loadSportsRecordsByDate(CalendarDayUtils.toDate(date), new OnSuccessListener<List<SportsRecord>>() {
                        @Override
                        public void onSuccess(List<SportsRecord> records) {
                            SportsRecordActivity.this.showRecords(records);
                        }
                    }, new OnFailureListener() {
                        @Override
                        public void onFailure() {
                            SportsRecordActivity.this.showRecords(new ArrayList<SportsRecord>());
                        }
                    });
                }
            }
        });
        // The initial load for today ignores failure, so the list keeps whatever state it already
        // had. This differs from a calendar pick, which shows the empty state on failure.
        presenter.loadSportsRecordsByDate(new Date(), new OnSuccessListener<List<SportsRecord>>() {
            @Override
            public void onSuccess(List<SportsRecord> records) {
                SportsRecordActivity.this.showRecords(records);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });
        // Marks each day that has records. A failed load leaves the calendar without marks.
        presenter.loadRecentSportsRecords(new OnSuccessListener<List<DatedValue<Date, SportsRecord>>>() {
            @Override
            public void onSuccess(List<DatedValue<Date, SportsRecord>> datedRecords) {
                // Removing old decorators first means a repeated success replaces the marks
                // instead of stacking duplicates.
                mViewCalendarView.removeDecorators();
                for (DatedValue<Date, SportsRecord> datedRecord : datedRecords) {
                    // Entries missing a date or a record are skipped, so only days with both get a
                    // mark.
                    if (datedRecord.getKey() != null && datedRecord.getValue() != null) {
                        mViewCalendarView.addDecorator(new CalendarDayDecorator(activity, CalendarDayUtils.toCalendarDay(datedRecord.getKey())));
                    }
                }
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sports_record;
    }

    /**
     * A switch on the id lets one handler take more buttons later. Today only fab_add starts
     * anything, and the list screen stays open under the add screen.
     */
    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                startActivity(new Intent(activity, AddSportsRecordActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            default:
                break;
        }
    }

    /**
     * Back goes through the same exit as the toolbar arrow, so both use the reversed slide.
     */
    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    private void finishWithAnimation() {
        finish();
        // Left-in and right-out mirror the right-in and left-out slide used when screens open.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Part of the view contract: it turns the calendar's current selection into a Date for callers
     * such as the presenter.
     */
    @Override
    public Date getSelectedDate() {
        return CalendarDayUtils.toDate(mViewCalendarView.getSelectedDate());
    }

    /**
     * When CollectionUtils.isEmpty reports the input empty, only visibility changes: the empty
     * panel shows and the list hides with its old rows untouched. Otherwise the rows are replaced,
     * for example three records after five leaves three, and the adapter is told the whole data
     * set changed.
     */
    @Override
    public void showRecords(List<SportsRecord> records) {
        if (CollectionUtils.isEmpty(records)) {
            mFlRecordsEmpty.setVisibility(View.VISIBLE);
            mRvSportsRecord.setVisibility(View.GONE);
        } else {
            mFlRecordsEmpty.setVisibility(View.GONE);
            mRvSportsRecord.setVisibility(View.VISIBLE);
            this.records.clear();
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
        }
    }
}
