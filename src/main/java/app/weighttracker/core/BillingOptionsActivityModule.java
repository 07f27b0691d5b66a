package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.billing.BillingOptionsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for BillingOptionsActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class BillingOptionsActivityModule {

    public interface Injector extends AndroidInjector<BillingOptionsActivity> {

        abstract class Builder extends AndroidInjector.Builder<BillingOptionsActivity> {
        }
    }
}
