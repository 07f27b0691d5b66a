/*
 * Binds the goal dialog's views and clicks. It looks up the date text and the OK button by id and
 * routes clicks on both to the fragment's onViewClicked with the clicked view. It then finds the
 * kg and lb ruler and number-layout pairs and their rows. unbind clears every field and both
 * listeners, and throws if run a second time.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.goal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class GoalSetDialogFragment_ViewBinding implements Unbinder {
  private GoalSetDialogFragment target;

  /**
   * Both clickable views are also kept here so that unbind can detach their listeners after the
   * fragment's fields are set to null.
   */
  private View viewTvDateSelect;

  private View viewBtnOk;

  public GoalSetDialogFragment_ViewBinding(final GoalSetDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing; the quoted text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    viewTvDateSelect = view;
    // The debouncing listener ignores a second click that lands before it re-enables itself, so
    // one quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    // The OK button shares the same handler; the fragment tells the two apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ruler views get no listeners here; the fragment attaches the ruler callbacks itself in
    // initView.
    target.mKnlBottomHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_kg, "field 'mKnlBottomHeadWeightOfKg'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_kg, "field 'mBrTopHeadWeightOfKg'", BooheeRuler.class);
    target.mLlKgWeight = Utils.findRequiredViewAsType(source, R.id.ll_kg_weight, "field 'mLlKgWeight'", LinearLayout.class);
    target.mKnlBottomHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_lb, "field 'mKnlBottomHeadWeightOfLb'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_lb, "field 'mBrTopHeadWeightOfLb'", BooheeRuler.class);
    target.mLlLbWeight = Utils.findRequiredViewAsType(source, R.id.ll_lb_weight, "field 'mLlLbWeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoalSetDialogFragment target = this.target;
    // target is null after the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateSelect = null;
    target.mBtnOk = null;
    target.mKnlBottomHeadWeightOfKg = null;
    target.mBrTopHeadWeightOfKg = null;
    target.mLlKgWeight = null;
    target.mKnlBottomHeadWeightOfLb = null;
    target.mBrTopHeadWeightOfLb = null;
    target.mLlLbWeight = null;

    // Removing the listeners drops their references to the fragment.
    viewTvDateSelect.setOnClickListener(null);
    viewTvDateSelect = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
