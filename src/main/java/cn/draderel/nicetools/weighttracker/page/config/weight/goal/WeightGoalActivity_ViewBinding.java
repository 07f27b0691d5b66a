/*
 * Connects WeightGoalActivity's annotated fields to views found by id inside a source view, and
 * routes taps on the date label to onViewClicked. The constructor must run before the activity
 * touches those fields. unbind reverses it by nulling every field and removing the click listener.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.goal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class WeightGoalActivity_ViewBinding implements Unbinder {
  private WeightGoalActivity target;

  private View viewTvDateSelect;

  public WeightGoalActivity_ViewBinding(final WeightGoalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    // The date label is kept so that unbind can detach its listener later.
    viewTvDateSelect = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one another, so a quick
    // double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mKnlBottomHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_kg, "field 'mKnlBottomHeadWeightOfKg'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_kg, "field 'mBrTopHeadWeightOfKg'", BooheeRuler.class);
    target.mLlKgWeight = Utils.findRequiredViewAsType(source, R.id.ll_kg_weight, "field 'mLlKgWeight'", LinearLayout.class);
    target.mKnlBottomHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_lb, "field 'mKnlBottomHeadWeightOfLb'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_lb, "field 'mBrTopHeadWeightOfLb'", BooheeRuler.class);
    target.mLlLbWeight = Utils.findRequiredViewAsType(source, R.id.ll_lb_weight, "field 'mLlLbWeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeightGoalActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvDateSelect = null;
    target.mKnlBottomHeadWeightOfKg = null;
    target.mBrTopHeadWeightOfKg = null;
    target.mLlKgWeight = null;
    target.mKnlBottomHeadWeightOfLb = null;
    target.mBrTopHeadWeightOfLb = null;
    target.mLlLbWeight = null;

    // Clearing the listener stops the view from reaching the activity through its click callback
    // once it is unbound.
    viewTvDateSelect.setOnClickListener(null);
    viewTvDateSelect = null;
  }
}
