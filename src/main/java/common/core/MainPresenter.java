package common.core;

import app.weighttracker.core.BasePresenter;
import app.weighttracker.core.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the main screen; it keeps whether the user holds the SVIP purchase.
 */
public class MainPresenter extends BasePresenter<BaseView> {
    private boolean svip;

    @Inject
    public MainPresenter() {
    }

    public boolean isSvip() {
        return svip;
    }

    public void setSvip(boolean svip) {
        this.svip = svip;
    }
}
