/*
 * Defines a presenter type and a view that supplies a selected date and displays the sports
 * records for it.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import java.util.Date;
import java.util.List;

public interface SportsRecordContract {

    interface SportsRecordPresenterApi extends Presenter {
    }

    interface SportsRecordView extends BaseView {
        Date getSelectedDate();

        void showRecords(List<SportsRecord> records);
    }
}
