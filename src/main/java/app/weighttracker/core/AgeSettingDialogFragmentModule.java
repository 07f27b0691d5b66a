/*
 * Holds only the injector interface for AgeSettingDialogFragment with its abstract Builder; the
 * outer class declares no bindings or other members.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.profile.AgeSettingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for AgeSettingDialogFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class AgeSettingDialogFragmentModule {

    public interface Injector extends AndroidInjector<AgeSettingDialogFragment> {

        abstract class Builder extends AndroidInjector.Builder<AgeSettingDialogFragment> {
        }
    }
}
