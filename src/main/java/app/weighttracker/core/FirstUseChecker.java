/*
 * Stores the current time as the first-use time only while the stored value is zero or negative,
 * so later calls keep the first recorded time.
 */
package app.weighttracker.core;

import javax.inject.Inject;

public class FirstUseChecker {

    private SettingsStore settings;

    @Inject
    public FirstUseChecker(SettingsStore settings) {
        this.settings = settings;
    }

    public void ensureFirstUseTime() {
        if (settings.getFirstUseTime() <= 0) {
            settings.setFirstUseTime(System.currentTimeMillis());
        }
    }
}
