/*
 * Bus event carrying a sports record; eventType defaults to 2.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

public class SportsRecordEvent {
    public int eventType = 2;
    public SportsRecord record;

    public SportsRecordEvent(SportsRecord record) {
        this.record = record;
    }
}
