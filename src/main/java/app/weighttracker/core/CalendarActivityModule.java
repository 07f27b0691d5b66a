package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for CalendarActivity; DaggerAppComponent implements it and its Builder.
 */
public abstract class CalendarActivityModule {

    public interface Injector extends AndroidInjector<CalendarActivity> {

        abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {
        }
    }
}
