/*
 * Gives dagger.android a typed injector for LengthUnitSettingDialogFragment; the outer class has
 * no members and only nests that type.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.unit.LengthUnitSettingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for LengthUnitSettingDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class LengthUnitSettingDialogFragmentModule {

    public interface Injector extends AndroidInjector<LengthUnitSettingDialogFragment> {

        /**
         * Left abstract so the component fills in how the fragment is seeded and the injector is
         * built.
         */
        abstract class Builder extends AndroidInjector.Builder<LengthUnitSettingDialogFragment> {
        }
    }
}
