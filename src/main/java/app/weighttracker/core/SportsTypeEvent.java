/*
 * Bus event carrying a sports type; eventType defaults to 5.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsType;

public class SportsTypeEvent {
    public int eventType = 5;
    public SportsType type;

    public SportsTypeEvent(SportsType type) {
        this.type = type;
    }
}
