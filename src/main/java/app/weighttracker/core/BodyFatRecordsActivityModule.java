package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for BodyFatRecordsActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class BodyFatRecordsActivityModule {

    public interface Injector extends AndroidInjector<BodyFatRecordsActivity> {

        abstract class Builder extends AndroidInjector.Builder<BodyFatRecordsActivity> {
        }
    }
}
