/*
 * Binds the seven view fields of HeightInitActivity to views found by id in a source view, and
 * clears them again on unbind. The constructor fills every field; unbind nulls them all and drops
 * the target, so a second call fails.
 */
package cn.draderel.nicetools.weighttracker.page.config.height;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class HeightInitActivity_ViewBinding implements Unbinder {
  private HeightInitActivity target;

  public HeightInitActivity_ViewBinding(HeightInitActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with the given view class; the quoted
    // text names the field in the error raised when it does not.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBrTopHeadHeight = Utils.findRequiredViewAsType(source, R.id.br_top_head_height, "field 'mBrTopHeadHeight'", BooheeRuler.class);
    target.mKnlBottomHeadHeight = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_height, "field 'mKnlBottomHeadHeight'", KgNumberLayout.class);
    target.mLlHeightCm = Utils.findRequiredViewAsType(source, R.id.ll_height_cm, "field 'mLlHeightCm'", LinearLayout.class);
    target.mEtInputFt = Utils.findRequiredViewAsType(source, R.id.et_input_ft, "field 'mEtInputFt'", EditText.class);
    target.mEtInputIn = Utils.findRequiredViewAsType(source, R.id.et_input_in, "field 'mEtInputIn'", EditText.class);
    target.mLlHeightIn = Utils.findRequiredViewAsType(source, R.id.ll_height_in, "field 'mLlHeightIn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeightInitActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views once it is unbound.
    target.mToolbar = null;
    target.mBrTopHeadHeight = null;
    target.mKnlBottomHeadHeight = null;
    target.mLlHeightCm = null;
    target.mEtInputFt = null;
    target.mEtInputIn = null;
    target.mLlHeightIn = null;
  }
}
