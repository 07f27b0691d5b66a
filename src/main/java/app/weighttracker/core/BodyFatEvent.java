/*
 * Bus event carrying a body-fat record; eventType defaults to 2.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

public class BodyFatEvent {

    public int eventType = 2;
    public BodyFatRecord record;

    public BodyFatEvent(BodyFatRecord record) {
        this.record = record;
    }
}
