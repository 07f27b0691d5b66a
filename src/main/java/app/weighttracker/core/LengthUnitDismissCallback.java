/*
 * Adapts the OnFailureListener callback to a dialog fragment: onFailure hands the stored fragment
 * to the static LengthUnitSettingDialogFragment.onSetError.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.unit.LengthUnitSettingDialogFragment;

public class LengthUnitDismissCallback implements OnFailureListener {

    /**
     * Set once and passed unchanged on every onFailure call.
     */
    private final LengthUnitSettingDialogFragment fragment;

    public LengthUnitDismissCallback(LengthUnitSettingDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        LengthUnitSettingDialogFragment.onSetError(fragment);
    }
}
