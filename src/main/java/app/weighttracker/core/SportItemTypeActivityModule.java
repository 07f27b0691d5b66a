package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.sports.type.SportItemTypeActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SportItemTypeActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class SportItemTypeActivityModule {

    public interface Injector extends AndroidInjector<SportItemTypeActivity> {

        abstract class Builder extends AndroidInjector.Builder<SportItemTypeActivity> {
        }
    }
}
