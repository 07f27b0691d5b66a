package cn.draderel.nicetools.weighttracker.model;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import app.weighttracker.core.BaseService;
import app.weighttracker.core.DatedValue;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.WeightTrackerDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WeightRecordModel extends BaseService {
    private WeightTrackerDao recordDao;

    @Inject
    public WeightRecordModel(WeightTrackerDao recordDao) {
        this.recordDao = recordDao;
    }

    public void addRecord(WeightRecord record) {
        recordDao.saveWeightRecord(record);
    }

    public List<WeightRecord> getRecords(int type) {
        return recordDao.listRecentWeightRecords(type);
    }

    /**
     * 删除一条记录
     */
    public void deleteRecord(long id) {
        recordDao.removeWeightRecord(id);
    }

    public WeightRecord getLatestRecord() {
        return recordDao.getLatestWeightRecord();
    }

    /**
     * Returns one entry per day, from DateUtils.getStartOfDaysAgo(dayCount) up to the end of today. Each
     * entry pairs that day's time with whatever findWeightRecord returns for it, so days without a
     * record still get an entry.
     */
    public List<DatedValue<Date, WeightRecord>> getDailyRecords(int dayCount) {
        Date startTime = DateUtils.getStartOfDaysAgo(dayCount);
        Date endTime = new Date();

        long start = startTime.getTime();

        List<DatedValue<Date, WeightRecord>> result = new ArrayList<>();

        // One Date is reused as the lookup key, and each entry gets a clone of it. Without the
        // clone, every stored date would follow later setTime calls.
        Date date = new Date();
        // The end bound is re-read on every pass. Each pass moves to the next midnight, so a 23- or
        // 25-hour day keeps the steps on midnight.
        while (start < DateUtils.endOfDay(endTime).getTime()) {
            date.setTime(start);
            result.add(new DatedValue<>(
                    (Date) date.clone(),
                    recordDao.findWeightRecord(date)
            ));
            // 下一天的零点
            start = DateUtils.endOfDay(date).getTime() + 1;
        }
        return result;
    }

    public List<WeightRecord> getRecordsOnDate(Date date) {
        return recordDao.listWeightRecordsOfDay(date);
    }

    /**
     * 获取两个日期之间的记录
     */
    public List<WeightRecord> getRecordsBetween(Date startDate, Date endDate) {
        return recordDao.listWeightRecordsBetween(startDate, endDate);
    }

    public enum WeightType{
        ORIGINAL(0), ATTACH(1);
        public int code;

        WeightType(int code) {
            this.code = code;
        }
    }
}
