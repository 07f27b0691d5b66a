/*
 * Pairs the home view, which shows a list of weight records and the user profile through separate
 * calls, with an empty presenter contract that WeightHomePresenter implements.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.util.List;

public interface WeightHomeContracts {

    interface View extends BaseView {
        void showWeightRecords(List<WeightRecord> weightRecordList);
        void showUserProfile(UserProfile profile);
    }

    interface Presenter extends app.weighttracker.core.Presenter {

    }
}
