package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for ConfigSettingActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class ConfigSettingActivityModule {

    public interface Injector extends AndroidInjector<ConfigSettingActivity> {

        abstract class Builder extends AndroidInjector.Builder<ConfigSettingActivity> {
        }
    }
}
