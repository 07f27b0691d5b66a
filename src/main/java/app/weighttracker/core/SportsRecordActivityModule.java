package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.sports.SportsRecordActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SportsRecordActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class SportsRecordActivityModule {

    public interface Injector extends AndroidInjector<SportsRecordActivity> {

        abstract class Builder extends AndroidInjector.Builder<SportsRecordActivity> {
        }
    }
}
