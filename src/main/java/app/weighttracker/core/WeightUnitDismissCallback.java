/*
 * Adapts the OnFailureListener callback to a dialog fragment: onFailure hands the stored fragment
 * to the static WeightUnitSettingDialogFragment.onSetError.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.unit.WeightUnitSettingDialogFragment;

public class WeightUnitDismissCallback implements OnFailureListener {

    /**
     * Set once and passed unchanged on every onFailure call.
     */
    private final WeightUnitSettingDialogFragment fragment;

    public WeightUnitDismissCallback(WeightUnitSettingDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        WeightUnitSettingDialogFragment.onSetError(fragment);
    }
}
