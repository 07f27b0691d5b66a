/*
 * Screen showing a month calendar of weight history together with the records of the selected day.
 * initData wires the toolbar, list adapter and calendar. It then asks the presenter for recent
 * records, to mark calendar days with their weight, and for today's records, to fill the list.
 * Picking another day reloads the list through the same showRecords path. An interstitial ad is
 * loaded at start and shown when the screen closes through closeScreen, and a menu action opens
 * the statistics screen.
 */
package cn.draderel.nicetools.weighttracker.page.calendar;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.WeightRecordAdapter;
import cn.draderel.nicetools.weighttracker.page.weight.detail.WeightDetailActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.weighttracker.core.CalendarDayUtils;
import app.weighttracker.core.CalendarHighlightDecorator;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.DatedValue;
import app.weighttracker.core.InterstitialAdController;
import app.weighttracker.core.InterstitialAdManager;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.WeightTrendPresenter;
import app.weighttracker.core.WeightTrendView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BaseActivity<WeightTrendPresenter> implements Toolbar.OnMenuItemClickListener, WeightTrendView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_calendarView)
    MaterialCalendarView mViewCalendarView;
    @BindView(R.id.rv_weight_records)
    RecyclerView mRvWeightRecords;
    @BindView(R.id.tv_record_empty)
    TextView mTvRecordEmpty;

    /**
     * Read once in initData; a unit change made elsewhere while this screen is open is not
     * reflected in the calendar labels.
     */
    private WeightUnitTool.WeightUnit weightUnit;
    /**
     * Same list instance the adapter was built with; showRecords edits it in place, so reassigning
     * this field would leave the adapter on a stale list.
     */
    private List<WeightRecord> records;
    private WeightRecordAdapter adapter;
    private InterstitialAdController interstitialAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initData() {

        setupToolbar(mToolbar, getString(R.string.title_weight_calendar));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        mToolbar.setOnMenuItemClickListener(this);
        weightUnit = WeightUnitTool.WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        mRvWeightRecords.setLayoutManager(new LinearLayoutManager(activity));
        records = new ArrayList<>();
        adapter = new WeightRecordAdapter(activity, records);
        adapter.setOnItemClickListener(new WeightRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WeightRecord record) {
                Intent intent = new Intent(activity, WeightDetailActivity.class);
                // The detail screen receives the whole record under this key.
                intent.putExtra("WEIGHT_DETAIL", record);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        mRvWeightRecords.setAdapter(adapter);
        mViewCalendarView.setCurrentDate(CalendarDay.today());
        mViewCalendarView.setSelectedDate(CalendarDay.today());
        // Selection is limited to the range from the fixed 2018 minimum date up to today, so
        // future days cannot be picked.
        mViewCalendarView.state()
                .edit()
                .setMinimumDate(CalendarDay.from(2018, 1, 1))
                .setMaximumDate(CalendarDay.today())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        mViewCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

            }
        });

        mViewCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Deselecting a day is ignored, so the list keeps the previous day's records until
                // another day is picked.
                if (selected) {
                    presenter.loadWeightRecordsByDate(CalendarDayUtils.toDate(date), new OnSuccessListener<List<WeightRecord>>() {
                        @Override
                        public void onSuccess(List<WeightRecord> records) {
                            showRecords(records);
                        }
                    }, new OnFailureListener() {
                        @Override
                        public void onFailure() {
                            // A failed load clears the list and shows the empty message rather
                            // than leaving the previous day's records visible.
                            showRecords(null);
                        }
                    });
                }
            }
        });

        presenter.loadRecentWeightRecords(new OnSuccessListener<List<DatedValue<Date, WeightRecord>>>() {
            @Override
            public void onSuccess(List<DatedValue<Date, WeightRecord>> reviewDatedWeightList) {
                // Clearing first keeps decorators from piling up if this callback runs again.
                mViewCalendarView.removeDecorators();
                for (DatedValue<Date, WeightRecord> item : reviewDatedWeightList) {
                    // Entries missing a date or a record are skipped; each label shows the weight
                    // converted into the profile's unit.
                    if (item.getKey() != null && item.getValue() != null) {
                        // entries from today are drawn in gray, all others in the primary color
                        if (item.getKey().getTime() < DateUtils.getStartOfToday().getTime() || item.getKey().getTime() > System.currentTimeMillis()) {
                            // For example, at 10:00 a record stamped 08:00 today falls in the gray
                            // window, while one from yesterday, or one stamped after the current
                            // moment, takes this primary-color branch.
                            mViewCalendarView.addDecorator(new CalendarHighlightDecorator
                                    (activity, CalendarDayUtils.toCalendarDay(item.getKey()),
                                            WeightUnitTool.convertWeight(item.getValue().getWeight(), weightUnit),
                                            R.color.colorPrimary));
                        } else {
                            mViewCalendarView.addDecorator(new CalendarHighlightDecorator
                                    (activity, CalendarDayUtils.toCalendarDay(item.getKey()),
                                            WeightUnitTool.convertWeight(item.getValue().getWeight(), weightUnit),
                                            R.color.colorGray));
                        }
                    }
                }
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });

        // The date listener is registered after setSelectedDate(today), so it never fires for the
        // initial selection; this call loads today's list explicitly.
        presenter.loadWeightRecordsByDate(new Date(), new OnSuccessListener<List<WeightRecord>>() {
            @Override
            public void onSuccess(List<WeightRecord> records) {
                showRecords(records);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {
                showRecords(null);
            }
        });

        interstitialAd = new InterstitialAdManager(activity);
        // Loading starts here with the same placement key that closeScreen later passes to show.
        interstitialAd.load("view_calendar");
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * Both the toolbar's navigation arrow and the back key end up here, so the ad is shown on
     * either exit before the activity finishes and plays the slide-out transition.
     */
    private void closeScreen() {
        interstitialAd.show("view_calendar");
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void showRecords(List<WeightRecord> records) {
        // Both branches clear the shared list and notify the adapter before toggling visibility;
        // null from the failure callbacks goes to the empty branch.
        if (CollectionUtils.isEmpty(records)) {
            this.records.clear();
            adapter.notifyDataSetChanged();
            mTvRecordEmpty.setVisibility(View.VISIBLE);
            mRvWeightRecords.setVisibility(View.GONE);
        } else {
            this.records.clear();
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
            mTvRecordEmpty.setVisibility(View.GONE);
            mRvWeightRecords.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_statistics, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for every item, including ones other than statistics, marking the click as
        // handled.
        if (item.getItemId() == R.id.action_statistics) {
            startActivity(new Intent(activity, WeightStatisticsActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        return true;
    }
}
