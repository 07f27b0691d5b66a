/*
 * Defines the view and presenter roles for the weight screen; the view only has to display a list
 * of weight records.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.util.List;

public interface WeightContract {
    interface WeightContractView extends BaseView {
        void showRecords(List<WeightRecord> records);
    }

    interface WeightContractPresenter extends Presenter {

    }
}
