/*
 * Lazily created single wrapper around the private SharedPreferences file named settings. The
 * first getInstance call binds the preferences to that context's application context, so Context
 * arguments passed later are ignored. Writes use commit, which writes synchronously on the calling
 * thread. getLong falls back to 0 for a missing key.
 */
package app.weighttracker.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPreferences {
    private static SettingsPreferences instance;
    SharedPreferences preferences;

    private SettingsPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static SettingsPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsPreferences(context);
        }
        return instance;
    }


    public void putLong(final String key, final long value) {
        LogUtil.logDebug("setLongValue");
        preferences.edit().putLong(key, value).commit();
    }

    public long getLong(final String key) {
        LogUtil.logDebug("getLongValue");
        return preferences.getLong(key, 0);
    }

    /**
     * value is unboxed by putBoolean, so passing null throws NullPointerException.
     */
    public void putBoolean(final String key, final Boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public Boolean getBoolean(final String key, final boolean defaultTureOrFalse) {
        return preferences.getBoolean(key, defaultTureOrFalse);
    }

}
