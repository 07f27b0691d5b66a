package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.weight.detail.WeightDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightDetailActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightDetailActivityModule {

    public interface Injector extends AndroidInjector<WeightDetailActivity> {

        abstract class Builder extends AndroidInjector.Builder<WeightDetailActivity> {
        }
    }
}
