package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.weight.WeightInitActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightInitActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightInitActivityModule {

    public interface Injector extends AndroidInjector<WeightInitActivity> {

        abstract class Builder extends AndroidInjector.Builder<WeightInitActivity> {
        }
    }
}
