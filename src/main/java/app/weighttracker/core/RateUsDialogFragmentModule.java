package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.dialog.RateUsDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for RateUsDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class RateUsDialogFragmentModule {

    public interface Injector extends AndroidInjector<RateUsDialogFragment> {

        abstract class Builder extends AndroidInjector.Builder<RateUsDialogFragment> {
        }
    }
}
