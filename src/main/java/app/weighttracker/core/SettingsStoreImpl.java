/*
 * Stores both settings as long entries. Each read and each write goes through the preferences
 * helper, which is looked up from the application instance on every call.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import javax.inject.Inject;

/**
 * Settings kept in the "settings" preferences file through SettingsPreferences.
 */
public class SettingsStoreImpl implements SettingsStore {
    /**
     * Renaming either key leaves values stored under the old key unread.
     */
    private static final String KEY_FIRST_USE_TIME = "LONG_FIRST_USE_TIME";
    private static final String KEY_LAST_SYNC_TIME = "LONG_LAST_SYNC_TIME";

    @Inject
    public SettingsStoreImpl() {
    }

    /**
     * Resolved on every call instead of being kept in a field, so this object holds no state of
     * its own.
     */
    private SettingsPreferences preferences() {
        return SettingsPreferences.getInstance(MyApp.getInstance());
    }

    @Override
    public void setFirstUseTime(long time) {
        preferences().putLong(KEY_FIRST_USE_TIME, time);
    }

    @Override
    public long getFirstUseTime() {
        return preferences().getLong(KEY_FIRST_USE_TIME);
    }

    @Override
    public void setLastSyncTime(long time) {
        // The sync time is stored under its own key, separate from the first-use time.
        preferences().putLong(KEY_LAST_SYNC_TIME, time);
    }

    @Override
    public long getLastSyncTime() {
        return preferences().getLong(KEY_LAST_SYNC_TIME);
    }
}
