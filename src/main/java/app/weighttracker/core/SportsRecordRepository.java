package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SportsRecordRepository {
    private WeightTrackerDao store;

    @Inject
    public SportsRecordRepository(WeightTrackerDao store){
        this.store = store;
    }
    public void save(SportsRecord record){
        store.saveSportsRecord(record);
    }

    public List<SportsRecord> findByDate(Date date){
        return store.listSportsRecords(date);
    }
    /**
     * One entry per day from DateUtils.getStartOfDaysAgo(days) up to, not including, today's midnight; a
     * start three days before it gives three entries, a later start none.
     */
    public List<DatedValue<Date, SportsRecord>> getDailyRecords(int days){
        Date startDate = DateUtils.getStartOfDaysAgo(days);
        Date endDate = new Date();
        List<DatedValue<Date, SportsRecord>> list = new ArrayList<>();

        Date date = new Date();
        // one entry per day, stepping to the next midnight, so a 23- or 25-hour day keeps the steps
        // on midnight
        for (long t = startDate.getTime(); t < DateUtils.startOfDay(endDate).getTime(); t = DateUtils.endOfDay(date).getTime() + 1) {
            date.setTime(t);
            SportsRecord item = store.findSportsRecord(date);
            // The loop reuses one Date, so each entry gets a clone; storing date itself would
            // leave every entry at the last time.
            list.add(new DatedValue<>((Date) date.clone(), item));
        }
        return list;
    }

    public void delete(long id) {
        store.removeSportsRecord(id);
    }
}
