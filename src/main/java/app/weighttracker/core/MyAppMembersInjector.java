/*
 * Static setters that each write one of MyApp's injected fields by direct assignment; none of them
 * checks its argument or returns anything.
 */
package app.weighttracker.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of MyApp.
 */
public final class MyAppMembersInjector {
    /**
     * The class is never instantiated; only the static setters are used.
     */
    private MyAppMembersInjector() {
    }

    /**
     * Direct assignment from another package requires these MyApp fields to be public.
     */
    public static void injectFragmentInjector(MyApp instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectActivityInjector(MyApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    /**
     * The composite DAO instance comes from the caller; this setter does not create one.
     */
    public static void injectCompositeDao(MyApp instance, CompositeWeightTrackerDao compositeDao) {
        instance.compositeDao = compositeDao;
    }

    public static void injectReminderService(MyApp instance, ReminderService reminderService) {
        instance.reminderService = reminderService;
    }

    public static void injectFirstUseChecker(MyApp instance, FirstUseChecker firstUseChecker) {
        instance.firstUseChecker = firstUseChecker;
    }
}
