package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BodyFatRepository {
    private WeightTrackerDao store;

    @Inject
    public BodyFatRepository(WeightTrackerDao store) {
        this.store = store;
    }


    public void save(BodyFatRecord record) {
        store.saveBodyFatRecord(record);
    }

    public List<BodyFatRecord> findByDate(Date date) {
        return store.listBodyFatRecords(date);
    }

    /**
     * One entry per day from DateUtils.getStartOfDaysAgo(days) up to, not including, today's midnight; a
     * start three days before it gives three entries, a later start none.
     */
    public List<DatedValue<Date, BodyFatRecord>> getDailyRecords(int days) {
        Date startDate = DateUtils.getStartOfDaysAgo(days);
        Date endDate = new Date();
        List<DatedValue<Date, BodyFatRecord>> list = new ArrayList<>();

        Date date = new Date();
        // one entry per day, stepping to the next midnight, so a 23- or 25-hour day keeps the steps
        // on midnight
        for (long t = startDate.getTime();
             t < DateUtils.startOfDay(endDate).getTime();
             t = DateUtils.endOfDay(date).getTime() + 1) {
            date.setTime(t);
            BodyFatRecord item = store.findBodyFatRecord(date);
            // The loop reuses one Date, so each entry gets a clone; storing date itself would
            // leave every entry at the last time.
            list.add(new DatedValue<>((Date) date.clone(), item));
        }

        return list;
    }

    public void delete(long id) {
        store.removeBodyFatRecord(id);
    }
}
