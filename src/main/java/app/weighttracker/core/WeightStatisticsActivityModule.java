/*
 * Declares the member-injection interface for the weight statistics screen, so the dependency
 * graph can fill that activity's injected fields through a typed builder.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightStatisticsActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightStatisticsActivityModule {

    public interface Injector extends AndroidInjector<WeightStatisticsActivity> {

        abstract class Builder extends AndroidInjector.Builder<WeightStatisticsActivity> {
        }
    }
}
