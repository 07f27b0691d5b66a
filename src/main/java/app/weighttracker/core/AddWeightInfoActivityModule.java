package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for AddWeightInfoActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class AddWeightInfoActivityModule {

    public interface Injector extends AndroidInjector<AddWeightInfoActivity> {

        abstract class Builder extends AndroidInjector.Builder<AddWeightInfoActivity> {
        }
    }
}
