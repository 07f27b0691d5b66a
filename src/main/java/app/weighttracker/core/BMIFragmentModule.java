package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.bmi.BMIFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BMIFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class BMIFragmentModule {

    public interface Injector extends AndroidInjector<BMIFragment> {

        abstract class Builder extends AndroidInjector.Builder<BMIFragment> {
        }
    }
}
