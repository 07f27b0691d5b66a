/*
 * Writes each app event as one log line of the form "event <category> -> <action>", through a
 * single lazily created shared instance.
 */
package shared.core;

import app.weighttracker.core.LogUtil;

/**
 * Records app events in the log.
 */
public class EventTracker {

    private static EventTracker instance;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void trackEvent(String category, String action) {
        LogUtil.log("event " + category + " -> " + action);
    }
}
