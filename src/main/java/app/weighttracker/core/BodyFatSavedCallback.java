package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity$8;
import cn.draderel.nicetools.weighttracker.page.bodyfat.add.AddBodyFatRecordFragment;

/**
 * Forwards a successful save to the activity helper; the result must be a BodyFatRecord or the
 * cast throws ClassCastException.
 */
public class BodyFatSavedCallback implements OnSuccessListener {

    private final AddBodyFatRecordFragment fragment;

    public BodyFatSavedCallback(AddBodyFatRecordFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o) {
        BodyFatRecordsActivity$8.onRecordSaved(fragment, (BodyFatRecord) o);

    }
}
