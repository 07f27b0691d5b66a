package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.backup.ExportDataFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ExportDataFragment; DaggerAppComponent implements it and its Builder.
 */
public abstract class ExportDataFragmentModule {

    public interface Injector extends AndroidInjector<ExportDataFragment> {

        abstract class Builder extends AndroidInjector.Builder<ExportDataFragment> {
        }
    }
}
