/*
 * Connects WeightFragment to its inflated layout. The constructor looks up each view by id, casts
 * it to the field's type, assigns it into the fragment, and attaches click handlers that forward
 * to onViewClicked. unbind reverses this by clearing every view field and click listener, so the
 * fragment stops referencing views. The constructor must run before the fragment touches any bound
 * field, and unbind may run only once per instance.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.mikephil.charting.charts.LineChart;

public class WeightFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private WeightFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; tv_more_detail has
     * no fragment field, so this class holds its only reference.
     */
    private View viewStartWeight;

    private View viewCurrWeight;

    private View viewTargetWeight;

    private View viewMoreDetail;

    public WeightFragment_ViewBinding(final WeightFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast for the field, then given its listener.
        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view has a
        // different type; the quoted text names the field in that error.
        target.mTvStartWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_weight_title, "field 'mTvStartWeightTitle'", TextView.class);
        target.mTvStartWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_start_weight_value, "field 'mTvStartWeightValue'", TextView.class);
        target.mTvStartWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_start_weight_unit, "field 'mTvStartWeightUnit'", TextView.class);
        target.mTvStartWeightData = Utils.findRequiredViewAsType(source, R.id.tv_start_weight_data, "field 'mTvStartWeightData'", TextView.class);
        // The description names both the field and the method, since this one view serves both.
        view = Utils.findRequiredView(source, R.id.cl_start_weight, "field 'mClStartWeight' and method 'onViewClicked'");
        target.mClStartWeight = Utils.castView(view, R.id.cl_start_weight, "field 'mClStartWeight'", ConstraintLayout.class);
        viewStartWeight = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click view forwards to the same method, which switches on the view id.
                target.onViewClicked(v);
            }
        });
        target.mTvCurrWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_curr_weight_title, "field 'mTvCurrWeightTitle'", TextView.class);
        target.mTvCurrWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_curr_weight_value, "field 'mTvCurrWeightValue'", TextView.class);
        target.mTvCurrWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_curr_weight_unit, "field 'mTvCurrWeightUnit'", TextView.class);
        target.mTvCurrWeightData = Utils.findRequiredViewAsType(source, R.id.tv_curr_weight_data, "field 'mTvCurrWeightData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_curr_weight, "field 'mClCurrWeight' and method 'onViewClicked'");
        target.mClCurrWeight = Utils.castView(view, R.id.cl_curr_weight, "field 'mClCurrWeight'", ConstraintLayout.class);
        viewCurrWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTargetWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_target_weight_title, "field 'mTvTargetWeightTitle'", TextView.class);
        target.mTvTargetWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_target_weight_value, "field 'mTvTargetWeightValue'", TextView.class);
        target.mTvTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_target_weight_unit, "field 'mTvTargetWeightUnit'", TextView.class);
        target.mTvTargetWeightData = Utils.findRequiredViewAsType(source, R.id.tv_target_weight_data, "field 'mTvTargetWeightData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_target_weight, "field 'mClTargetWeight' and method 'onViewClicked'");
        target.mClTargetWeight = Utils.castView(view, R.id.cl_target_weight, "field 'mClTargetWeight'", ConstraintLayout.class);
        viewTargetWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCvCurrState = Utils.findRequiredViewAsType(source, R.id.cv_curr_state, "field 'mCvCurrState'", CardView.class);
        target.mLcWeightChart = Utils.findRequiredViewAsType(source, R.id.lc_weight_chart, "field 'mLcWeightChart'", LineChart.class);
        target.mCvWeightChart = Utils.findRequiredViewAsType(source, R.id.cv_weight_chart, "field 'mCvWeightChart'", CardView.class);
        target.mRvWeightRecords = Utils.findRequiredViewAsType(source, R.id.rv_weight_records, "field 'mRvWeightRecords'", RecyclerView.class);
        target.mPbProgressWeight = Utils.findRequiredViewAsType(source, R.id.pb_progress_weight, "field 'mPbProgressWeight'", NumberProgressBar.class);
        target.mPbProgressTime = Utils.findRequiredViewAsType(source, R.id.pb_progress_time, "field 'mPbProgressTime'", NumberProgressBar.class);
        // Only a listener is needed here; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_more_detail, "method 'onViewClicked'");
        viewMoreDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WeightFragment target = this.target;
        // A second call finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind hits the check above.
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy; the fragment
        // must not use them after this.
        target.mTvStartWeightTitle = null;
        target.mTvStartWeightValue = null;
        target.mTvStartWeightUnit = null;
        target.mTvStartWeightData = null;
        target.mClStartWeight = null;
        target.mTvCurrWeightTitle = null;
        target.mTvCurrWeightValue = null;
        target.mTvCurrWeightUnit = null;
        target.mTvCurrWeightData = null;
        target.mClCurrWeight = null;
        target.mTvTargetWeightTitle = null;
        target.mTvTargetWeightValue = null;
        target.mTvTargetWeightUnit = null;
        target.mTvTargetWeightData = null;
        target.mClTargetWeight = null;
        target.mCvCurrState = null;
        target.mLcWeightChart = null;
        target.mCvWeightChart = null;
        target.mRvWeightRecords = null;
        target.mPbProgressWeight = null;
        target.mPbProgressTime = null;

        // Removing the listeners means the views no longer reach this binding or the fragment
        // through the anonymous classes.
        viewStartWeight.setOnClickListener(null);
        viewStartWeight = null;
        viewCurrWeight.setOnClickListener(null);
        viewCurrWeight = null;
        viewTargetWeight.setOnClickListener(null);
        viewTargetWeight = null;
        viewMoreDetail.setOnClickListener(null);
        viewMoreDetail = null;
    }
}
