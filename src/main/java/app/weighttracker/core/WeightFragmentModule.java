package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.weight.WeightFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightFragmentModule {

    public interface Injector extends AndroidInjector<WeightFragment> {

        abstract class Builder extends AndroidInjector.Builder<WeightFragment> {
        }
    }
}
