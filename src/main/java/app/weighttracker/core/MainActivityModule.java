package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for MainActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class MainActivityModule {

    public interface Injector extends AndroidInjector<MainActivity> {

        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
