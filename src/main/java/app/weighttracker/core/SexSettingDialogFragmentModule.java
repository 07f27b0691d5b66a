/*
 * Gives dagger.android a typed injector for SexSettingDialogFragment; the outer class has no
 * members and only nests that type.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.profile.SexSettingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for SexSettingDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class SexSettingDialogFragmentModule {

    public interface Injector extends AndroidInjector<SexSettingDialogFragment> {

        /**
         * Left abstract so the component fills in how the fragment is seeded and the injector is
         * built.
         */
        abstract class Builder extends AndroidInjector.Builder<SexSettingDialogFragment> {
        }
    }
}
