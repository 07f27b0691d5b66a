package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.weight.goal.WeightGoalActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightGoalActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightGoalActivityModule {

    public interface Injector extends AndroidInjector<WeightGoalActivity> {

        abstract class Builder extends AndroidInjector.Builder<WeightGoalActivity> {
        }
    }
}
