package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity;
import cn.draderel.nicetools.weighttracker.page.bodyfat.add.AddBodyFatRecordFragment;

/**
 * Handles a failed save: a rejected waistline is shown on the dialog, any other error closes it;
 * the delivered object must be a Throwable or the cast throws ClassCastException.
 */
public class BodyFatErrorCallback implements OnSuccessListener {

    private final BodyFatRecordsActivity activity;
    private final AddBodyFatRecordFragment fragment;

    public BodyFatErrorCallback(BodyFatRecordsActivity activity, AddBodyFatRecordFragment fragment){
        this.activity = activity;
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o) {
        Throwable e = (Throwable) o;
        if (e instanceof IllegalArgumentException) {
            fragment.setError(activity.getString(R.string.hint_waistline_not_right));
        } else {
            fragment.dismissAllowingStateLoss();
        }
    }
}
