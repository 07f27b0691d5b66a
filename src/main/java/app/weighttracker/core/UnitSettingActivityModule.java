package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.unit.UnitSettingActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for UnitSettingActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class UnitSettingActivityModule {

    public interface Injector extends AndroidInjector<UnitSettingActivity> {

        abstract class Builder extends AndroidInjector.Builder<UnitSettingActivity> {
        }
    }
}
