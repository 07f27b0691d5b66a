package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.sports.detail.SportDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SportDetailActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class SportDetailActivityModule {

    public interface Injector extends AndroidInjector<SportDetailActivity> {

        abstract class Builder extends AndroidInjector.Builder<SportDetailActivity> {
        }
    }
}
