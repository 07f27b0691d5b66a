/*
 * Pairs the sports-type view, which receives the full list of types, with an empty presenter
 * contract.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsType;

import java.util.List;

public interface SportsTypeContracts {
    interface View extends BaseView {
        void showSportsTypes(List<SportsType> types);
    }

    interface Presenter extends app.weighttracker.core.Presenter {

    }
}
