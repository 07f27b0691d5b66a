/*
 * Pairs a presenter type with a view that can display the height held in a user profile.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;

public interface HeightSettingContract {

    interface HeightSettingPresenterApi extends Presenter {
    }

    interface HeightSettingView extends BaseView {
        void showHeight(UserProfile profile);
    }
}
