package common.core;

import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.View2;

import javax.inject.Inject;

/**
 * Presenter of the billing options screen.
 */
public class BillingOptionsPresenter extends BasePresenter<View2> {

    @Inject
    public BillingOptionsPresenter() {
    }
}
