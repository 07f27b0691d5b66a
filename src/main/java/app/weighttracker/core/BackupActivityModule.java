package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.backup.BackupActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for BackupActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class BackupActivityModule {

    public interface Injector extends AndroidInjector<BackupActivity> {

        abstract class Builder extends AndroidInjector.Builder<BackupActivity> {
        }
    }
}
