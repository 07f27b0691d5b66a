/*
 * Connects AddWeightInfoActivity's view fields to views in a layout by id, and routes clicks on
 * the date and time labels to onViewClicked. The constructor fills every field in one pass and
 * fails as soon as a required id is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every field and listener, and can
 * run only once.
 */
package cn.draderel.nicetools.weighttracker.page.weight.add;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class AddWeightInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private AddWeightInfoActivity target;

    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View viewDateSelect;
    private View viewTimeSelect;

    public AddWeightInfoActivity_ViewBinding(AddWeightInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and the quoted field name goes into that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtWeightRecord = Utils.findRequiredViewAsType(source, R.id.et_weight_record, "field 'mEtWeightRecord'", TextInputEditText.class);
        target.mIlWeightRecord = Utils.findRequiredViewAsType(source, R.id.il_weight_record, "field 'mIlWeightRecord'", TextInputLayout.class);
        // The date label is both a field and a click target, so it is looked up once, cast for the
        // field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
        target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
        viewDateSelect = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the current one has
        // been handled, so a fast double tap opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_select, "field 'mTvTimeSelect' and method 'onViewClicked'");
        target.mTvTimeSelect = Utils.castView(view, R.id.tv_time_select, "field 'mTvTimeSelect'", TextView.class);
        viewTimeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvChangeWeight = Utils.findRequiredViewAsType(source, R.id.tv_change_weight, "field 'mTvChangeWeight'", TextView.class);
        target.mTvGoalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goal_weight, "field 'mTvGoalWeight'", TextView.class);
        target.mKnlBottomHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_kg, "field 'mKnlBottomHeadWeightOfKg'", KgNumberLayout.class);
        target.mBrTopHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_kg, "field 'mBrTopHeadWeightOfKg'", BooheeRuler.class);
        target.mLlKgWeight = Utils.findRequiredViewAsType(source, R.id.ll_kg_weight, "field 'mLlKgWeight'", LinearLayout.class);
        target.mKnlBottomHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_lb, "field 'mKnlBottomHeadWeightOfLb'", KgNumberLayout.class);
        target.mBrTopHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_lb, "field 'mBrTopHeadWeightOfLb'", BooheeRuler.class);
        target.mLlLbWeight = Utils.findRequiredViewAsType(source, R.id.ll_lb_weight, "field 'mLlLbWeight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddWeightInfoActivity target = this.target;
        // A second unbind fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any repeated call reaches the guard above.
        this.target = null;

        target.mToolbar = null;
        target.mEtWeightRecord = null;
        target.mIlWeightRecord = null;
        target.mTvDateSelect = null;
        target.mTvTimeSelect = null;
        target.mTvChangeWeight = null;
        target.mTvGoalWeight = null;
        target.mKnlBottomHeadWeightOfKg = null;
        target.mBrTopHeadWeightOfKg = null;
        target.mLlKgWeight = null;
        target.mKnlBottomHeadWeightOfLb = null;
        target.mBrTopHeadWeightOfLb = null;
        target.mLlLbWeight = null;

        // Listeners are removed so that the label views stop calling into the activity after
        // unbind.
        viewDateSelect.setOnClickListener(null);
        viewDateSelect = null;
        viewTimeSelect.setOnClickListener(null);
        viewTimeSelect = null;
    }
}
