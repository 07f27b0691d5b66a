/*
 * Bus event carrying a weight record, with eventType 1. WeightPresenter reloads its list whenever
 * one is posted.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

public class WeightRecordEvent {

    public int eventType = 1;
    public WeightRecord record;

    public WeightRecordEvent(WeightRecord record) {
        this.record = record;
    }

}
