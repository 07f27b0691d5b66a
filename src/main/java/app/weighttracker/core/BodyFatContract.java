/*
 * Defines the view and presenter roles for the body-fat screen; the view displays a list of
 * records and reports the selected date.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

import java.util.Date;
import java.util.List;

public interface BodyFatContract {
    interface BodyFatContractView extends BaseView {
        void showRecords(List<BodyFatRecord> records);
        Date getSelectedDate();
    }

    interface BodyFatContractPresenter extends Presenter {

    }
}
