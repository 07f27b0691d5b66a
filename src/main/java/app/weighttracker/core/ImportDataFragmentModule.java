package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.backup.ImportDataFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ImportDataFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class ImportDataFragmentModule {

    public interface Injector extends AndroidInjector<ImportDataFragment> {

        abstract class Builder extends AndroidInjector.Builder<ImportDataFragment> {
        }
    }
}
