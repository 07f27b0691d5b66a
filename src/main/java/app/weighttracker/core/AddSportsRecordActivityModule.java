/*
 * Declares only the injector type for AddSportsRecordActivity and its abstract Builder; the outer
 * class has no other members and no bindings.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.sports.add.AddSportsRecordActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for AddSportsRecordActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class AddSportsRecordActivityModule {

    public interface Injector extends AndroidInjector<AddSportsRecordActivity> {

        abstract class Builder extends AndroidInjector.Builder<AddSportsRecordActivity> {
        }
    }
}
