package common.core;

import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the billing options screen.
 */
public class BillingOptionsPresenter extends BasePresenter<BaseView> {

    @Inject
    public BillingOptionsPresenter() {
    }
}
