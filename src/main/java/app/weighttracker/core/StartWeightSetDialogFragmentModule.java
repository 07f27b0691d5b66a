/*
 * Gives dagger.android a typed injector for StartWeightSetDialogFragment; the outer class has no
 * members and only nests that type.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.weight.start.StartWeightSetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for StartWeightSetDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class StartWeightSetDialogFragmentModule {

    public interface Injector extends AndroidInjector<StartWeightSetDialogFragment> {

        /**
         * Left abstract so the component fills in how the fragment is seeded and the injector is
         * built.
         */
        abstract class Builder extends AndroidInjector.Builder<StartWeightSetDialogFragment> {
        }
    }
}
