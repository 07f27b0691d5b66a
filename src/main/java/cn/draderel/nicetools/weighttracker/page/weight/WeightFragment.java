/*
 * Runs the weight home screen: showUserProfile and showWeightRecords, the view contract callbacks,
 * fill the start, current and target cards, two progress bars, a line chart and a record list.
 * initViews builds the list and an empty chart before any data arrives. Later updateChart calls
 * therefore only swap entry values into the single existing data set. The records list is shared
 * with the adapter and refilled in place. onResume asks the presenter about the goal and may show
 * a state dialog that leads to goal setup, and taps open settings, goal setup or statistics.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.GoalSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.detail.WeightDetailActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.weighttracker.core.BaseFragment;
import app.weighttracker.core.CollectionUtils;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.LogUtil;
import app.weighttracker.core.OnFailureListener;
import app.weighttracker.core.WeightHomeContracts;
import app.weighttracker.core.WeightHomePresenter;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import androidx.core.content.ContextCompat;
import app.weighttracker.core.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 体重记录页面
 */
public class WeightFragment extends BaseFragment<WeightHomePresenter> implements OnChartValueSelectedListener, WeightHomeContracts.View {

    @BindView(R.id.tv_start_weight_title)
    TextView mTvStartWeightTitle;
    @BindView(R.id.tv_start_weight_value)
    TextView mTvStartWeightValue;
    @BindView(R.id.tv_start_weight_unit)
    TextView mTvStartWeightUnit;
    @BindView(R.id.tv_start_weight_data)
    TextView mTvStartWeightData;
    @BindView(R.id.cl_start_weight)
    ConstraintLayout mClStartWeight;
    @BindView(R.id.tv_curr_weight_title)
    TextView mTvCurrWeightTitle;
    @BindView(R.id.tv_curr_weight_value)
    TextView mTvCurrWeightValue;
    @BindView(R.id.tv_curr_weight_unit)
    TextView mTvCurrWeightUnit;
    @BindView(R.id.tv_curr_weight_data)
    TextView mTvCurrWeightData;
    @BindView(R.id.cl_curr_weight)
    ConstraintLayout mClCurrWeight;
    @BindView(R.id.tv_target_weight_title)
    TextView mTvTargetWeightTitle;
    @BindView(R.id.tv_target_weight_value)
    TextView mTvTargetWeightValue;
    @BindView(R.id.tv_target_weight_unit)
    TextView mTvTargetWeightUnit;
    @BindView(R.id.tv_target_weight_data)
    TextView mTvTargetWeightData;
    @BindView(R.id.cl_target_weight)
    ConstraintLayout mClTargetWeight;
    @BindView(R.id.cv_curr_state)
    CardView mCvCurrState;
    @BindView(R.id.lc_weight_chart)
    LineChart mLcWeightChart;
    @BindView(R.id.cv_weight_chart)
    CardView mCvWeightChart;
    @BindView(R.id.rv_weight_records)
    RecyclerView mRvWeightRecords;
    @BindView(R.id.pb_progress_weight)
    NumberProgressBar mPbProgressWeight;
    @BindView(R.id.pb_progress_time)
    NumberProgressBar mPbProgressTime;

    /**
     * Created once in initViews over the records list; each data refresh in this class ends with
     * notifyDataSetChanged on it.
     */
    private WeightRecordAdapter recordAdapter;

    /**
     * Backing list for the adapter and for the first chart draw; showWeightRecords clears and
     * refills this same instance instead of replacing it, so the list handed to the adapter stays
     * the one that changes.
     */
    private List<WeightRecord> records;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight;
    }

    @Override
    public void initViews() {
        mRvWeightRecords.setLayoutManager(new LinearLayoutManager(mContext));
        // Must exist before initChart, which reads it through updateChart; it is empty at that
        // point, so the chart is set up with a data set holding no entries.
        records = new ArrayList<>();
        initChart();
        // The adapter receives the same list object that showWeightRecords later mutates.
        recordAdapter = new WeightRecordAdapter(mContext, records);
        recordAdapter.setOnItemClickListener(new WeightRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WeightRecord weight) {
                Intent it = new Intent(mActivity, WeightDetailActivity.class);
                // The record travels as an intent extra, so WeightRecord must be Serializable or
                // Parcelable for this putExtra overload; the receiving side must use the key
                // WEIGHT_DETAIL.
                it.putExtra("WEIGHT_DETAIL", weight);
                startActivity(it);
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        mRvWeightRecords.setAdapter(recordAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 目标超时或已完成时，提示重新设定目标
        presenter.checkGoalStatus(new OnFailureListener() {
            @Override
            public void onFailure() {
                WeightStateFragment stateFragment = new WeightStateFragment();
                stateFragment.setState(WeightStateFragment.WeightState.TIMEOUT);
                stateFragment.setOnClickListener(new WeightStateFragment.OnGoalClickListener() {
                    @Override
                    public void onGoalClick(BaseDialogFragment f) {
                        // The state dialog is dismissed before the goal dialog opens, so only one
                        // is on screen; both are hosted by the child fragment manager.
                        f.dismiss();
                        new GoalSetDialogFragment().show(getChildFragmentManager(), "GoalSet");
                    }
                });
                // Both dialog outcomes reuse the tag weight_state.
                stateFragment.show(getChildFragmentManager(), "weight_state");
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure() {
                WeightStateFragment stateFragment = new WeightStateFragment();
                stateFragment.setState(WeightStateFragment.WeightState.FINISH);
                stateFragment.setOnClickListener(new WeightStateFragment.OnGoalClickListener() {
                    @Override
                    public void onGoalClick(BaseDialogFragment f) {
                        f.dismiss();
                        new GoalSetDialogFragment().show(getChildFragmentManager(), "GoalSet");
                    }
                });
                stateFragment.show(getChildFragmentManager(), "weight_state");
            }
        }, new OnFailureListener() {
            // Third outcome: no UI change.
            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 初始化表格
     */
    private void initChart() {
        mLcWeightChart.setBackgroundColor(Color.WHITE);
        mLcWeightChart.getDescription().setEnabled(false);
        mLcWeightChart.setTouchEnabled(true);
        // Point selection is routed to onValueSelected and onNothingSelected, and both do nothing.
        mLcWeightChart.setOnChartValueSelectedListener(this);
        mLcWeightChart.setDrawGridBackground(false);

        // 设置是否可以通过触摸、拖动等手势进行缩放
        mLcWeightChart.setDragEnabled(true);
        mLcWeightChart.setScaleEnabled(true);
        mLcWeightChart.setPinchZoom(true);

        XAxis xAxis = mLcWeightChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.ad(false);
        xAxis.fN();
        xAxis.fO();

        // Only the left axis is shown; its minimum also anchors the area fill set up in
        // updateChart.
        YAxis leftAxis = mLcWeightChart.getAxisLeft();
        YAxis rightAxis = mLcWeightChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // One decimal place, matching the %.1f text on the cards.
        leftAxis.setValueFormatter(new DefaultValueFormatter(1));
        // First draw with the still-empty records list: getData is null here, so updateChart takes
        // its else branch and builds and styles the single data set.
        updateChart(records);
        mLcWeightChart.aw(1000);

        // 设置图例
        Legend l = mLcWeightChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Plots at most the first twelve list items, in reverse, so the last entry is item 0. For 15
     * records, items 0 to 11 are kept; x = 0 shows item 11 and x = 11 shows item 0. Weights are
     * converted to the profile's unit, and null input leaves the chart unchanged.
     */
    private void updateChart(List<WeightRecord> records) {
        if (records == null) {
            return;
        }
        WeightUnitTool.WeightUnit unit = WeightUnitTool.WeightUnit.fromCode(
                MyApp.getUserProfile().getWeightUnitCode());
        if (records.size() > 12) {
            // subList gives a view, and only the local reference is reassigned, so the caller's
            // list is only read.
            records = records.subList(0, 12);
        }
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            values.add(new Entry(i, WeightUnitTool.convertWeight(records.get(records.size() - 1 - i).getWeight(), unit)));
        }

        // Once a data set exists, only its values, formatter and mode are replaced; colors, fill
        // and dashes keep their first-time setup. The three notify calls make the set, the
        // LineData and the chart recompute before the next draw.
        if (mLcWeightChart.getData() != null &&
                mLcWeightChart.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) mLcWeightChart.getData().getDataSetByIndex(0);
            set1.setValueFormatter(new DefaultValueFormatter(1));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            mLcWeightChart.getData().notifyDataChanged();
            mLcWeightChart.notifyDataSetChanged();
        } else {
            // The label comes from a string resource and appears in the legend.
            LineDataSet set1 = new LineDataSet(values, getString(R.string.txt_label_main_line_chart));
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
            set1.c(10, 5, 0);
            set1.ag(true);

            // Fills the area under the curve down to the left axis minimum rather than to zero, so
            // the shading meets the visible bottom of the chart.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mLcWeightChart.getAxisLeft().getAxisMinimum();
                }
            });

            // API 18 and above get the gradient drawable; older versions fall back to a flat
            // primary-color fill.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_color_primary);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.colorPrimary));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            // setData is reached only on the first call; later calls go through the branch above.
            mLcWeightChart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Fills the three cards from the profile alone; the current card's start weight and today's
     * date stay until showWeightRecords overwrites them with the newest record.
     */
    @Override
    public void showUserProfile(UserProfile user) {
        // 展示用户信息
        LogUtil.logDebug("---> " + user);
        // Every displayed weight is converted from its stored value with this unit, and the unit
        // label resource comes from it as well.
        WeightUnitTool.WeightUnit unit = WeightUnitTool.WeightUnit.fromCode(user.getWeightUnitCode());

        // 当前体重先显示初始数据
        mTvCurrWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(user.getStartWeight(), unit)));
        mTvCurrWeightData.setText(DateUtils.format(new Date(), DateUtils.DATE_FORMAT));
        mTvCurrWeightUnit.setText(getResources().getString(unit.unitStringResId));

        // 显示初始数据
        mTvStartWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(user.getStartWeight(), unit)));
        mTvStartWeightData.setText(DateUtils.format(user.getStartDate(), DateUtils.DATE_FORMAT));
        mTvStartWeightUnit.setText(getResources().getString(unit.unitStringResId));

        // 目标
        mTvTargetWeightValue.setText(String.format("%.1f", WeightUnitTool.convertWeight(user.getTargetWeight(), unit)));
        mTvTargetWeightData.setText(DateUtils.format(user.getTargetDate(), DateUtils.DATE_FORMAT));
        mTvTargetWeightUnit.setText(getResources().getString(unit.unitStringResId));

        // 显示进度
        Date currDate = new Date();
        // Time progress stays 0 until the start date has passed; otherwise it is elapsed time over
        // the planned span, in percent. Example: started 10 days ago with a 20-day span gives 10 *
        // 100 / 20 = 50. After the target date the value exceeds 100.
        if (user.getStartDate().getTime() >= currDate.getTime()) {
            mPbProgressTime.setProgress(0);
        } else {
            // The product is taken in long milliseconds, then divided as float and truncated to
            // int.
            mPbProgressTime.setProgress((int) ((float) ((currDate.getTime() - user.getStartDate().getTime()) * 100L) /
                    (user.getTargetDate().getTime() - user.getStartDate().getTime())));
        }

        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWeightRecords(List<WeightRecord> weightRecords) {
        if (CollectionUtils.isEmpty(weightRecords)) {
            return;
        }

        WeightUnitTool.WeightUnit unit = WeightUnitTool.WeightUnit.fromCode(
                MyApp.getUserProfile().getWeightUnitCode());

        records.clear();
        records.addAll(weightRecords);
        // The chart card is hidden with fewer than two records and shown otherwise.
        if (records.size() < 2) {
            // 隐藏卡片
            mCvWeightChart.setVisibility(View.GONE);
        } else {
            mCvWeightChart.setVisibility(View.VISIBLE);
            // With more than seven records, only the final seven list items are drawn here.
            if (records.size() > 7) {
                updateChart(records.subList(records.size() - 7, records.size()));
            } else {
                updateChart(records);
            }
        }
        recordAdapter.notifyDataSetChanged();

        // 更新卡片
        WeightRecord currRecord = weightRecords.get(0);
        float curr = WeightUnitTool.convertWeight(currRecord.getWeight(), unit);
        mTvCurrWeightValue.setText(String.format("%.1f", curr));
        mTvCurrWeightUnit.setText(getResources().getString(unit.unitStringResId));
        mTvCurrWeightData.setText(DateUtils.format(currRecord.getTime(), DateUtils.DATE_FORMAT));
        // Progress follows the goal's direction: gain counts when the target is above the start,
        // loss otherwise, and a current weight on the wrong side of the start gives 0. Examples:
        // start 60, target 70, current 65 gives 50; start 80, target 70, current 75 gives (80 -
        // 75) * 100 / 10 = 50. Stored weights are compared, not converted ones.
        if (presenter.getUserProfile().getTargetWeight() > presenter.getUserProfile().getStartWeight()) {
            if (currRecord.getWeight() <= presenter.getUserProfile().getStartWeight()) {
                mPbProgressWeight.setProgress(0);
            } else {
                mPbProgressWeight.setProgress((int) (100f * (currRecord.getWeight() - presenter.getUserProfile().getStartWeight())
                        / (presenter.getUserProfile().getTargetWeight() - presenter.getUserProfile().getStartWeight())));
            }
        } else {
            if (currRecord.getWeight() >= presenter.getUserProfile().getStartWeight()) {
                mPbProgressWeight.setProgress(0);
            } else {
                mPbProgressWeight.setProgress((int) (100f * (presenter.getUserProfile().getStartWeight() - currRecord.getWeight())
                        / (presenter.getUserProfile().getStartWeight() - presenter.getUserProfile().getTargetWeight())));
            }
        }
        // Runs after the branch above, so the chart ends up built from weightRecords, limited to
        // its first twelve items inside updateChart.
        updateChart(weightRecords);
    }

    /**
     * tv_more_detail has a click binding but no field. cl_curr_weight is bound here but matches no
     * case, so tapping it does nothing.
     */
    @OnClick({R.id.cl_start_weight, R.id.cl_curr_weight, R.id.cl_target_weight, R.id.tv_more_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_start_weight:
                startActivity(new Intent(mContext, ConfigSettingActivity.class));
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.cl_target_weight:
                // Shown through the parent fragment manager under tag goal_set, unlike the
                // onResume path, which uses the child manager and tag GoalSet.
                new GoalSetDialogFragment().show(getFragmentManager(), "goal_set");
                break;
            case R.id.tv_more_detail:
                startActivity(new Intent(mContext, WeightStatisticsActivity.class));
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }
}
