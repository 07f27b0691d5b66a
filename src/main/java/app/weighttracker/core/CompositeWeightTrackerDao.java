/*
 * Gives callers one object that satisfies the DAO, store and settings interfaces by forwarding
 * each call to a delegate handed to the constructor. Profile and record calls, and init, go to the
 * DAO delegate; the sync-time and first-use-time calls go to the settings delegate. No method adds
 * logic of its own, so return values, nulls and exceptions are exactly those of the delegate that
 * handles the call.
 */
package app.weighttracker.core;

import android.content.Context;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsType;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.util.Date;
import java.util.List;

public class CompositeWeightTrackerDao implements WeightTrackerDao, Store, SettingsStore {

    private Store store;
    /**
     * Delegate for init and for every profile, weight, sports, sports type and body-fat call.
     */
    private WeightTrackerDao dao;
    /**
     * Delegate for the last-sync and first-use timestamps.
     */
    private SettingsStore preferences;

    /**
     * Arguments are stored as given without null checks, so a null delegate only fails later, when
     * a method routed to it is called.
     */
    public CompositeWeightTrackerDao(Store store, WeightTrackerDao dao, SettingsStore preferences) {
        this.store = store;
        this.dao = dao;
        this.preferences = preferences;
    }

    @Override
    public void init(Context context) {
        // Only the DAO delegate is initialised here; the settings delegate is used as it was when
        // passed to the constructor.
        dao.init(context);
    }

    @Override
    public void saveUserProfile(UserProfile userProfile) {
        dao.saveUserProfile(userProfile);
    }

    @Override
    public UserProfile getUserProfile() {
        return dao.getUserProfile();
    }

    @Override
    public List<WeightRecord> listRecentWeightRecords(int limit) {
        // The limit is passed through unchanged, so how many rows come back and in what order is
        // decided by the DAO delegate.
        return dao.listRecentWeightRecords(limit);
    }

    @Override
    public void saveWeightRecord(WeightRecord weightRecord) {
        dao.saveWeightRecord(weightRecord);
    }

    @Override
    public WeightRecord getLatestWeightRecord() {
        return dao.getLatestWeightRecord();
    }

    @Override
    public WeightRecord findWeightRecord(Date date) {
        // Day matching for this and the other date-based lookups is done by the DAO delegate, not
        // here.
        return dao.findWeightRecord(date);
    }

    @Override
    public List<WeightRecord> listWeightRecordsOfDay(Date date) {
        return dao.listWeightRecordsOfDay(date);
    }

    @Override
    public List<WeightRecord> listWeightRecordsBetween(Date start, Date end) {
        return dao.listWeightRecordsBetween(start, end);
    }

    @Override
    public void removeWeightRecord(long id) {
        dao.removeWeightRecord(id);
    }

    @Override
    public void saveSportsRecord(SportsRecord sportsRecord) {
        dao.saveSportsRecord(sportsRecord);
    }

    @Override
    public List<SportsRecord> listSportsRecords(Date date) {
        return dao.listSportsRecords(date);
    }

    @Override
    public List<SportsRecord> listAllSportsRecords() {
        return dao.listAllSportsRecords();
    }

    @Override
    public SportsRecord findSportsRecord(Date date) {
        return dao.findSportsRecord(date);
    }

    @Override
    public void removeSportsRecord(long id) {
        dao.removeSportsRecord(id);
    }

    @Override
    public void saveSportsType(SportsType sportsType) {
        dao.saveSportsType(sportsType);
    }

    @Override
    public List<SportsType> listSportsTypes() {
        return dao.listSportsTypes();
    }

    @Override
    public void saveBodyFatRecord(BodyFatRecord bodyFatRecord) {
        dao.saveBodyFatRecord(bodyFatRecord);
    }

    @Override
    public List<BodyFatRecord> listBodyFatRecords(Date date) {
        return dao.listBodyFatRecords(date);
    }

    @Override
    public List<BodyFatRecord> listAllBodyFatRecords() {
        return dao.listAllBodyFatRecords();
    }

    @Override
    public BodyFatRecord findBodyFatRecord(Date date) {
        return dao.findBodyFatRecord(date);
    }

    @Override
    public void removeBodyFatRecord(long id) {
        dao.removeBodyFatRecord(id);
    }

    @Override
    public void setLastSyncTime(long time) {
        // The time is a plain long and is stored without conversion, so its unit is whatever
        // callers and the settings delegate agree on.
        preferences.setLastSyncTime(time);
    }

    @Override
    public long getLastSyncTime() {
        return preferences.getLastSyncTime();
    }

    @Override
    public void setFirstUseTime(long time) {
        preferences.setFirstUseTime(time);
    }

    @Override
    public long getFirstUseTime() {
        return preferences.getFirstUseTime();
    }
}
