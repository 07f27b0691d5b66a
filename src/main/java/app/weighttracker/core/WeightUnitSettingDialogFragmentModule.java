/*
 * Declares the member-injection interface for the weight unit setting dialog, so the dependency
 * graph can fill that fragment's injected fields through a typed builder.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.unit.WeightUnitSettingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for WeightUnitSettingDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class WeightUnitSettingDialogFragmentModule {

    public interface Injector extends AndroidInjector<WeightUnitSettingDialogFragment> {

        abstract class Builder extends AndroidInjector.Builder<WeightUnitSettingDialogFragment> {
        }
    }
}
