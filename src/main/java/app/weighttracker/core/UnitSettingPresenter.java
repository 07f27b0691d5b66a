/*
 * Presenter with no dependencies or methods beyond those inherited from BasePresenter.
 */
package app.weighttracker.core;

import javax.inject.Inject;

public class UnitSettingPresenter extends BasePresenter<UnitSettingView> implements UnitSettingContract {

    @Inject
    public UnitSettingPresenter(){
    }
}
