/*
 * Binds a weight-setup activity's toolbar, its two ruler and number-layout pairs, and the two rows
 * that hold them (one for kg, one for lb) to the activity's fields by id. The views are looked up
 * in the given root view. No click listeners are set, so unbind only nulls the fields, and it can
 * run once.
 */
package cn.draderel.nicetools.weighttracker.page.config.weight;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.KgNumberLayout;

public class WeightInitActivity_ViewBinding implements Unbinder {
    private WeightInitActivity target;

    public WeightInitActivity_ViewBinding(WeightInitActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class; the
        // quoted name appears in that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mKnlBottomHead = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_kg, "field 'mKnlBottomHead'", KgNumberLayout.class);
        target.mBrTopHead = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_kg, "field 'mBrTopHead'", BooheeRuler.class);
        target.mLlKgWeight = Utils.findRequiredViewAsType(source, R.id.ll_kg_weight, "field 'mLlKgWeight'", LinearLayout.class);
        target.mKnlBottomHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.knl_bottom_head_weight_of_lb, "field 'mKnlBottomHeadWeightOfLb'", KgNumberLayout.class);
        target.mBrTopHeadWeightOfLb = Utils.findRequiredViewAsType(source, R.id.br_top_head_weight_of_lb, "field 'mBrTopHeadWeightOfLb'", BooheeRuler.class);
        target.mLlLbWeight = Utils.findRequiredViewAsType(source, R.id.ll_lb_weight, "field 'mLlLbWeight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WeightInitActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mKnlBottomHead = null;
        target.mBrTopHead = null;
        target.mLlKgWeight = null;
        target.mKnlBottomHeadWeightOfLb = null;
        target.mBrTopHeadWeightOfLb = null;
        target.mLlLbWeight = null;
    }
}
