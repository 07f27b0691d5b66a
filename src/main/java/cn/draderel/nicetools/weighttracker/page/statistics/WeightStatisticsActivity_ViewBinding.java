/*
 * Connects each view field of WeightStatisticsActivity to its view in the inflated layout by
 * resource id, and unbind later nulls those fields again. The constructor and unbind cover the
 * same 22 fields in the activity's declaration order, so adding or removing a bound view means
 * changing both places. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * checks that the view exists and casts it to the field's type.
 */
package cn.draderel.nicetools.weighttracker.page.statistics;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.github.mikephil.charting.charts.LineChart;

public class WeightStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is kept until unbind, and its being null marks the
     * bindings as cleared.
     */
    private WeightStatisticsActivity target;

    /**
     * Assigns every field straight away. The quoted field name in each call is used only to
     * describe a lookup that fails, such as an id missing from the layout or a view of the wrong
     * class.
     */
    public WeightStatisticsActivity_ViewBinding(WeightStatisticsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSpDate = Utils.findRequiredViewAsType(source, R.id.sp_date, "field 'mSpDate'", Spinner.class);
        target.mTvMinWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_min_weight_title, "field 'mTvMinWeightTitle'", TextView.class);
        target.mTvMinWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_min_weight_value, "field 'mTvMinWeightValue'", TextView.class);
        target.mTvMinWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_min_weight_unit, "field 'mTvMinWeightUnit'", TextView.class);
        target.mTvMinWeightData = Utils.findRequiredViewAsType(source, R.id.tv_min_weight_data, "field 'mTvMinWeightData'", TextView.class);
        target.mClMinWeight = Utils.findRequiredViewAsType(source, R.id.cl_min_weight, "field 'mClMinWeight'", ConstraintLayout.class);
        target.mTvAvgWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight_title, "field 'mTvAvgWeightTitle'", TextView.class);
        target.mTvAvgWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight_value, "field 'mTvAvgWeightValue'", TextView.class);
        target.mTvAvgWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight_unit, "field 'mTvAvgWeightUnit'", TextView.class);
        target.mTvAvgWeightData = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight_data, "field 'mTvAvgWeightData'", TextView.class);
        target.mClAvgWeight = Utils.findRequiredViewAsType(source, R.id.cl_avg_weight, "field 'mClAvgWeight'", ConstraintLayout.class);
        target.mTvMaxWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_max_weight_title, "field 'mTvMaxWeightTitle'", TextView.class);
        target.mTvMaxWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_max_weight_value, "field 'mTvMaxWeightValue'", TextView.class);
        target.mTvMaxWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_max_weight_unit, "field 'mTvMaxWeightUnit'", TextView.class);
        target.mTvMaxWeightData = Utils.findRequiredViewAsType(source, R.id.tv_max_weight_data, "field 'mTvMaxWeightData'", TextView.class);
        target.mClMaxWeight = Utils.findRequiredViewAsType(source, R.id.cl_max_weight, "field 'mClMaxWeight'", ConstraintLayout.class);
        target.mCvCurrState = Utils.findRequiredViewAsType(source, R.id.cv_curr_state, "field 'mCvCurrState'", CardView.class);
        // The chart field gets the library's LineChart type, which initChart and updateChart in
        // the activity rely on.
        target.mLcWeightChart = Utils.findRequiredViewAsType(source, R.id.lc_weight_chart, "field 'mLcWeightChart'", LineChart.class);
        target.mCvWeightChart = Utils.findRequiredViewAsType(source, R.id.cv_weight_chart, "field 'mCvWeightChart'", CardView.class);
        target.mTvYourWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_your_weight_change, "field 'mTvYourWeightChange'", TextView.class);
        target.mTvWeightRecordsCount = Utils.findRequiredViewAsType(source, R.id.tv_weight_records_count, "field 'mTvWeightRecordsCount'", TextView.class);
    }

    /**
     * Must be called at most once per binding, after the activity no longer needs its views.
     */
    @Override
    public void unbind() {
        WeightStatisticsActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped before the fields are cleared. From here on, only
        // the local copy reaches the activity.
        this.target = null;

        // Setting each field to null drops the activity's references to the layout's views. Any
        // later use of these fields in the activity gets null.
        target.mToolbar = null;
        target.mSpDate = null;
        target.mTvMinWeightTitle = null;
        target.mTvMinWeightValue = null;
        target.mTvMinWeightUnit = null;
        target.mTvMinWeightData = null;
        target.mClMinWeight = null;
        target.mTvAvgWeightTitle = null;
        target.mTvAvgWeightValue = null;
        target.mTvAvgWeightUnit = null;
        target.mTvAvgWeightData = null;
        target.mClAvgWeight = null;
        target.mTvMaxWeightTitle = null;
        target.mTvMaxWeightValue = null;
        target.mTvMaxWeightUnit = null;
        target.mTvMaxWeightData = null;
        target.mClMaxWeight = null;
        target.mCvCurrState = null;
        target.mLcWeightChart = null;
        target.mCvWeightChart = null;
        target.mTvYourWeightChange = null;
        target.mTvWeightRecordsCount = null;
    }
}
