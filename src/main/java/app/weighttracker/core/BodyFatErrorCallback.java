package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity$8;
import cn.draderel.nicetools.weighttracker.page.bodyfat.add.AddBodyFatRecordFragment;

/**
 * Forwards a failed save to the activity helper; the delivered object must be a Throwable or the
 * cast throws ClassCastException.
 */
public class BodyFatErrorCallback implements OnSuccessListener {

    private final BodyFatRecordsActivity$8 activity;
    private final AddBodyFatRecordFragment fragment;

    public BodyFatErrorCallback(BodyFatRecordsActivity$8 activity, AddBodyFatRecordFragment fragment){
        this.activity = activity;
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o) {
        BodyFatRecordsActivity$8.onSaveFailed(activity, fragment, (Throwable) o);
    }
}
