/*
 * Binds the view fields of HeightSetDialogFragment by id and routes clicks on the OK button to
 * onViewClicked, then undoes both on unbind. The button view is kept in clickedView because unbind
 * still has to remove its click listener after the fields are cleared.
 */
package cn.draderel.nicetools.weighttracker.page.config.height;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class HeightSetDialogFragment_ViewBinding implements Unbinder {
  private HeightSetDialogFragment target;

  private View clickedView;

  public HeightSetDialogFragment_ViewBinding(final HeightSetDialogFragment target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and used both as the mBtnOk field and as the click source;
    // castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    clickedView = view;
    // The debouncing listener filters out repeated rapid clicks, so a quick double tap on OK does
    // not start several saves at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mKnlBottomHeadHeight = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_height, "field 'mKnlBottomHeadHeight'", KgNumberLayout.class);
    target.mBrTopHeadHeight = Utils.findRequiredViewAsType(source, R.id.br_top_head_height, "field 'mBrTopHeadHeight'", BooheeRuler.class);
    target.mLlHeightCm = Utils.findRequiredViewAsType(source, R.id.ll_height_cm, "field 'mLlHeightCm'", LinearLayout.class);
    target.mEtInputFt = Utils.findRequiredViewAsType(source, R.id.et_input_ft, "field 'mEtInputFt'", EditText.class);
    target.mEtInputIn = Utils.findRequiredViewAsType(source, R.id.et_input_in, "field 'mEtInputIn'", EditText.class);
    target.mLlHeightIn = Utils.findRequiredViewAsType(source, R.id.ll_height_in, "field 'mLlHeightIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeightSetDialogFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mKnlBottomHeadHeight = null;
    target.mBrTopHeadHeight = null;
    target.mLlHeightCm = null;
    target.mEtInputFt = null;
    target.mEtInputIn = null;
    target.mLlHeightIn = null;

    // Removing the listener stops the button from calling into the fragment after unbind;
    // clickedView is then dropped too.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
