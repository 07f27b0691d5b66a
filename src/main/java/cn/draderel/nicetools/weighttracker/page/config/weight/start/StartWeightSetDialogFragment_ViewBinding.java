/*
 * Connects StartWeightSetDialogFragment's annotated fields to views found by id inside a source
 * view. Taps on both the date label and the OK button are routed to the fragment's single
 * onViewClicked(View) handler. The constructor must run before the fragment touches those fields.
 * unbind reverses it by nulling every field and removing both click listeners.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight.start;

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

public class StartWeightSetDialogFragment_ViewBinding implements Unbinder {
  private StartWeightSetDialogFragment target;

  private View viewTvDateSelect;

  private View viewBtnOk;

  public StartWeightSetDialogFragment_ViewBinding(final StartWeightSetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both clickable views pass the clicked view itself to onViewClicked, which switches on its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    // Each clickable view is kept so that unbind can detach its listener.
    viewTvDateSelect = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one another, so a quick
    // double tap on the date label or the OK button triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error message.
    target.mKnlBottomHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_kg, "field 'mKnlBottomHeadWeightOfKg'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfKg = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_kg, "field 'mBrTopHeadWeightOfKg'", BooheeRuler.class);
    target.mLlKgWeight = Utils.findRequiredViewAsType(source, R.id.ll_kg_weight, "field 'mLlKgWeight'", LinearLayout.class);
    target.mKnlBottomHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_lb, "field 'mKnlBottomHeadWeightOfLb'", KgNumberLayout.class);
    target.mBrTopHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_lb, "field 'mBrTopHeadWeightOfLb'", BooheeRuler.class);
    target.mLlLbWeight = Utils.findRequiredViewAsType(source, R.id.ll_lb_weight, "field 'mLlLbWeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartWeightSetDialogFragment target = this.target;
    // A second call throws, because the first call sets target to null.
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

    // Both listeners are cleared so that neither view can reach the fragment through its click
    // callback after unbinding.
    viewTvDateSelect.setOnClickListener(null);
    viewTvDateSelect = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
