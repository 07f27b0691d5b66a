/*
 * Gives dagger.android a typed injector for HeightSetDialogFragment; the outer class has no
 * members and only nests that type.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.height.HeightSetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for HeightSetDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class HeightSetDialogFragmentModule {

    public interface Injector extends AndroidInjector<HeightSetDialogFragment> {

        /**
         * Left abstract so the component fills in how the fragment is seeded and the injector is
         * built.
         */
        abstract class Builder extends AndroidInjector.Builder<HeightSetDialogFragment> {
        }
    }
}
