/*
 * Shows weight statistics for a chosen time window. A spinner of DateRange labels picks the
 * window, the presenter loads that window's records, and updateStatistics fills the minimum,
 * average and maximum cards, the record count, the change summary and the line chart from them.
 * The records list and chartEntries are shared state that each load rebuilds. The chart's dataset
 * and styling are created once, from the empty list in initChart, and later loads only swap its
 * values. Weights appear in the unit stored in the user profile, which is read again on every
 * update.
 */
package cn.draderel.nicetools.weighttracker.page.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool.WeightUnit;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import androidx.core.content.ContextCompat;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.OnSuccessListener;
import app.weighttracker.core.StatisticsPresenter;
import app.weighttracker.core.StatisticsViewContract;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WeightStatisticsActivity extends BaseActivity<StatisticsPresenter> implements Toolbar.OnMenuItemClickListener, OnChartValueSelectedListener, StatisticsViewContract {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sp_date)
    Spinner mSpDate;
    @BindView(R.id.tv_min_weight_title)
    TextView mTvMinWeightTitle;
    @BindView(R.id.tv_min_weight_value)
    TextView mTvMinWeightValue;
    @BindView(R.id.tv_min_weight_unit)
    TextView mTvMinWeightUnit;
    @BindView(R.id.tv_min_weight_data)
    TextView mTvMinWeightData;
    @BindView(R.id.cl_min_weight)
    ConstraintLayout mClMinWeight;
    @BindView(R.id.tv_avg_weight_title)
    TextView mTvAvgWeightTitle;
    @BindView(R.id.tv_avg_weight_value)
    TextView mTvAvgWeightValue;
    @BindView(R.id.tv_avg_weight_unit)
    TextView mTvAvgWeightUnit;
    @BindView(R.id.tv_avg_weight_data)
    TextView mTvAvgWeightData;
    @BindView(R.id.cl_avg_weight)
    ConstraintLayout mClAvgWeight;
    @BindView(R.id.tv_max_weight_title)
    TextView mTvMaxWeightTitle;
    @BindView(R.id.tv_max_weight_value)
    TextView mTvMaxWeightValue;
    @BindView(R.id.tv_max_weight_unit)
    TextView mTvMaxWeightUnit;
    @BindView(R.id.tv_max_weight_data)
    TextView mTvMaxWeightData;
    @BindView(R.id.cl_max_weight)
    ConstraintLayout mClMaxWeight;
    @BindView(R.id.cv_curr_state)
    CardView mCvCurrState;
    @BindView(R.id.lc_weight_chart)
    LineChart mLcWeightChart;
    @BindView(R.id.cv_weight_chart)
    CardView mCvWeightChart;
    @BindView(R.id.tv_your_weight_change)
    TextView mTvYourWeightChange;
    @BindView(R.id.tv_weight_records_count)
    TextView mTvWeightRecordsCount;
    /**
     * dateLabels and dateRanges are both built from DateRange.values(), so spinner position i
     * selects dateRanges.get(i). Reordering only one of them would load the wrong window.
     */
    private List<String> dateLabels;
    private List<DateRange> dateRanges;
    /**
     * Holds a copy of the last loaded list. initData must create it before initChart runs, or
     * updateChart returns early and no dataset is built.
     */
    private List<WeightRecord> records;
    /**
     * Chart points, cleared and refilled on every updateChart call.
     */
    private List<Entry> chartEntries = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_statustics;
    }

    /**
     * The order matters here: toolbar, spinner adapter, records, chart setup, then the first load.
     * The chart needs the empty records list to exist before it can be built.
     */
    @Override
    public void initData() {

        // toolbar
        setupToolbar(mToolbar, getResources().getString(R.string.txt_weight_statistics));
        // The navigation button and the back key both leave through exitPage, so they share the
        // same slide animation.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        mToolbar.setOnMenuItemClickListener(this);

        dateLabels = DateRange.toStringList(activity);
        dateRanges = DateRange.toList();
        // Spinner rows use the platform's simple list item layout and show the DateRange labels.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, dateLabels);
        mSpDate.setAdapter(adapter);

        records = new ArrayList<>();

        initChart();
        // The first load uses the spinner's current position, mapped through dateRanges to a
        // DateRange.
        presenter.loadRecords(dateRanges.get(mSpDate.getSelectedItemPosition()), new OnSuccessListener<List<WeightRecord>>() {
            @Override
            public void onSuccess(List<WeightRecord> weightRecords) {
                updateStatistics(weightRecords);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {

            }
        });

        // Each selection reloads the records for the newly chosen window. On failure, an empty
        // list is passed to updateStatistics, so the cards show placeholders.
        mSpDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.logDebug("sp select --> " + position);
                presenter.loadRecords(dateRanges.get(mSpDate.getSelectedItemPosition()), new OnSuccessListener<List<WeightRecord>>() {
                    @Override
                    public void onSuccess(List<WeightRecord> weightRecords) {
                        updateStatistics(weightRecords);
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure() {
                        // The placeholders replace the earlier range's figures.
                        updateStatistics(new ArrayList<WeightRecord>());
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Enables touch, drag, scale and pinch zoom. It disables the right axis, so only the left axis
     * shows values, formatted with one decimal.
     */
    private void initChart() {
        mLcWeightChart.setBackgroundColor(Color.WHITE);
        mLcWeightChart.getDescription().setEnabled(false);

        mLcWeightChart.setTouchEnabled(true);

        mLcWeightChart.setOnChartValueSelectedListener(this);

        mLcWeightChart.setDrawGridBackground(false);

        mLcWeightChart.setDragEnabled(true);
        mLcWeightChart.setScaleEnabled(true);

        mLcWeightChart.setPinchZoom(true);

        XAxis xl = mLcWeightChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.ad(false);
        xl.fN();
        xl.fO();

        YAxis leftAxis = mLcWeightChart.getAxisLeft();

        YAxis rightAxis = mLcWeightChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Draws the left grid lines dashed, 10 units on and 10 off, with phase 0.
        leftAxis.enableGridDashedLine(10F, 10F, 0F);
        leftAxis.setValueFormatter(new DefaultValueFormatter(1));

        // Passes the still-empty records list, so the else branch of updateChart creates and
        // styles the single dataset. Every later update then takes the reuse branch.
        this.updateChart(this.records);

        mLcWeightChart.aw(1000);

        Legend l = mLcWeightChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * A null list leaves the chart untouched. The x value is the index, and the y value is the
     * record taken from the far end. For three records [A, B, C], the points are (0, C), (1, B),
     * (2, A). Each weight is converted to the profile's unit.
     */
    private void updateChart(List<WeightRecord> records) {
        if (records == null) {
            return;
        }
        WeightUnit currWeightUnit = WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());

        // records come newest first; the chart runs from oldest to newest
        chartEntries.clear();
        for(int i = 0; i < records.size(); i++) {
            chartEntries.add(new Entry(i, WeightUnitTool.convertWeight(records.get(records.size() - 1 - i).getWeight(), currWeightUnit)));
        }

        // Once the dataset exists, only its values change. The three notify calls tell the
        // dataset, the data and the chart that the points changed, so axis ranges are recalculated
        // before the next draw.
        if (mLcWeightChart.getData() != null &&
                mLcWeightChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLcWeightChart.getData().getDataSetByIndex(0);
            set1.setValueFormatter(new DefaultValueFormatter(1));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValues(chartEntries);
            set1.notifyDataSetChanged();
            mLcWeightChart.getData().notifyDataChanged();
            mLcWeightChart.notifyDataSetChanged();
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(chartEntries, "");
            set1.setValueFormatter(new DefaultValueFormatter(1));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.ae(false);
            set1.setColor(getResources().getColor(R.color.colorPrimary));
            set1.ay(getResources().getColor(R.color.colorPrimary));
            set1.K(1f);
            set1.J(3f);
            set1.af(true);
            set1.I(1f);
            set1.a(new DashPathEffect(new float[]{10, 5}, 0f));

            set1.H(15f);
            set1.G(9f);
            set1.c(10f, 5f, 0f);

            set1.ag(true);
            // The area under the line is filled down to the left axis's current minimum, not to
            // zero, so the shading stays inside the visible plot.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet lineSeries, LineDataProvider dataSource) {
                    return mLcWeightChart.getAxisLeft().getAxisMinimum();
                }
            });

            // API level 18 and above get the gradient drawable fill. Older levels fall back to a
            // solid primary colour.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.fade_color_primary));
            } else {
                set1.setFillColor(getResources().getColor(R.color.colorPrimary));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            mLcWeightChart.setData(data);
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * finish comes first, then overridePendingTransition sets the slide-out animation for leaving
     * this page.
     */
    private void exitPage() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Called from the presenter's success callback and, with an empty list, from the spinner's
     * failure callback. It copies the list into records, redraws the chart, then fills the text
     * views in the unit read here.
     */
    public void updateStatistics(List<WeightRecord> list) {
        WeightUnit currWeightUnit = WeightUnit.fromCode(MyApp.getUserProfile().getWeightUnitCode());
        LogUtil.logDebug("weight list --> " + list);
        records.clear();
        records.addAll(list);
        updateChart(list);
        mLcWeightChart.requestLayout();


        // An empty or missing list shows "-" values, a count of 0 and the no-records text. It also
        // clears the dates and the arrow drawable that an earlier window may have set.
        if (CollectionUtils.isEmpty(list)) {
            mTvMaxWeightValue.setText("-");
            mTvMaxWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
            mTvMinWeightValue.setText("-");
            mTvMinWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
            mTvAvgWeightValue.setText("-");
            mTvAvgWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
            mTvYourWeightChange.setText(R.string.txt_no_records);
            mTvWeightRecordsCount.setText(String.format(getResources().getString(R.string.txt_summary_all_record), "0"));
            // The dates and the trend arrow of an earlier range are cleared too.
            mTvMaxWeightData.setText("");
            mTvMinWeightData.setText("");
            mTvYourWeightChange.setCompoundDrawables(null, null, null, null);
            return;
        }

        // Max and min start from the first element. The strict comparisons mean a tie keeps the
        // record met first in list order.
        WeightRecord maxRecord = list.get(0);
        WeightRecord minRecord = list.get(0);
        WeightRecord avgRecord = list.get(0);
        float weightTotal = 0;
        int count = 0;
        // Null entries are skipped, so count covers only real records. Example: weights 70.0, 71.0
        // and 72.5 give a total of 213.5 and a count of 3.
        for (WeightRecord record : list) {
            if (record == null) {
                continue;
            }

            count++;
            weightTotal += record.getWeight();
            if (record.getWeight() > maxRecord.getWeight()) {
                maxRecord = record;
            }
            if (record.getWeight() < minRecord.getWeight()) {
                minRecord = record;
            }
        }
        // Each shown value is converted to the profile's unit before being formatted with one
        // decimal. The dates come from the record's time in DateUtils.DATE_FORMAT.
        mTvMaxWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(maxRecord.getWeight(), currWeightUnit)));
        mTvMaxWeightData.setText(DateUtils.format(maxRecord.getTime(), DateUtils.DATE_FORMAT));
        mTvMaxWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
        mTvMinWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(minRecord.getWeight(), currWeightUnit)));
        mTvMinWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
        mTvMinWeightData.setText(DateUtils.format(minRecord.getTime(), DateUtils.DATE_FORMAT));
        // The average is taken from stored weights, then converted. With the example above, 213.5
        // / 3 = 71.166…, which shows as 71.2 when the conversion leaves the value unchanged.
        mTvAvgWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(weightTotal / count, currWeightUnit)));
        mTvAvgWeightUnit.setText(getResources().getString(currWeightUnit.unitStringResId));
        mTvWeightRecordsCount.setText(String.format(getResources().getString(R.string.txt_summary_all_record), String.valueOf(count)));

        // The change is the first record minus the last. Example: a first weight of 70.5 and a
        // last of 72.0 give -1.5.
        float changeWeight = list.get(0).getWeight() - list.get(list.size() - 1).getWeight();
        // Only an exact zero difference counts as no change, and its arrow is removed.
        if (changeWeight == 0) {
            mTvYourWeightChange.setText(R.string.txt_your_weight_not_change);
            mTvYourWeightChange.setCompoundDrawables(null, null, null, null);
        } else if (changeWeight > 0){
            // Positive values get an explicit "+", because "%.1f" adds no sign to them.
            mTvYourWeightChange.setText(String.format(getResources().getString(R.string.txt_your_weight_change),
                    "+" + String.format("%.1f", WeightUnitTool.convertWeight(changeWeight, currWeightUnit)),
                    getResources().getString(currWeightUnit.unitStringResId)));
            // The threshold of 1 applies to the difference in stored units, before conversion.
            // Above 1 shows the double up arrow; above 0 up to 1 shows the single up arrow.
            if (changeWeight > 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_upup);
                // setCompoundDrawables draws only within the bounds already set on the drawable,
                // so the bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvYourWeightChange.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvYourWeightChange.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // A negative difference already carries its minus sign from the format, so no prefix
            // is added.
            mTvYourWeightChange.setText(String.format(getResources().getString(R.string.txt_your_weight_change),
                    String.format("%.1f", WeightUnitTool.convertWeight(changeWeight, currWeightUnit)),
                    getResources().getString(currWeightUnit.unitStringResId)));
            // Below -1 gets the double down arrow, as in the -1.5 example. Between -1 and 0 gets
            // the single down arrow.
            if (changeWeight < -1) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_downdown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvYourWeightChange.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvYourWeightChange.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the calendar action opens a page, but every item click is reported as handled.
        if (item.getItemId() == R.id.action_calendar) {
            // Slides in from the right, the reverse of exitPage's animation.
            startActivity(new Intent(activity, CalendarActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        return true;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
