package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WelcomeActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class WelcomeActivityModule {

    public interface Injector extends AndroidInjector<WelcomeActivity> {

        abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {
        }
    }
}
