package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.page.bodyfat.add.AddBodyFatRecordFragment;

/**
 * Closes the add dialog after a successful save; the result must be a BodyFatRecord or the cast
 * throws ClassCastException.
 */
public class BodyFatSavedCallback implements OnSuccessListener {

    private final AddBodyFatRecordFragment fragment;

    public BodyFatSavedCallback(AddBodyFatRecordFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o) {
        BodyFatRecord record = (BodyFatRecord) o;
        fragment.dismissAllowingStateLoss();

    }
}
