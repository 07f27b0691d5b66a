/*
 * Stores the user profile and the weight, sports, sports type and body-fat records in ObjectBox,
 * one box per entity type. init() must run first: it builds the store from ObjectBoxModel and
 * fetches the boxes, and each other method begins with a check that throws if no store exists.
 * Each query is built fresh per call; the day-based lookups bound the record time by
 * DateUtils.startOfDay and endOfDay of the given date.
 */
package app.weighttracker.core;

import android.content.Context;
import android.content.Intent;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord_;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord_;
import cn.draderel.nicetools.weighttracker.bean.SportsType;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord_;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * ObjectBox-backed DAO. The BoxStore is static, so it is shared by all instances. The boxes are
 * per instance and are only set by init(). Saving or removing a weight record, and saving the
 * profile, tell the home-screen widgets to refresh.
 */
public class ObjectBoxWeightTrackerDao implements WeightTrackerDao {

    /**
     * Replaced by each init() call with a newly built store.
     */
    private static BoxStore boxStore;

    private Box<UserProfile> userProfileBox;

    private Box<WeightRecord> weightRecordBox;

    private Box<SportsRecord> sportsRecordBox;

    private Box<SportsType> sportsTypeBox;

    private Box<BodyFatRecord> bodyFatRecordBox;

    /**
     * Application context, kept for sending widget broadcasts.
     */
    private Context context;


    @Inject
    public ObjectBoxWeightTrackerDao() {

    }

    @Override
    public void init(Context context) {
        // The application context is kept rather than the one passed in, so holding it does not
        // keep an activity alive.
        this.context = context.getApplicationContext();
        // createModel returns an unbuilt builder; the Android context has to be attached before
        // build().
        boxStore = ObjectBoxModel.createModel().androidContext(this.context).build();
        // The boxes can only be fetched once the store above has been built.
        initBoxes();
    }

    private void notifyWidgets(String action) {
        // setPackage limits delivery to receivers inside this app's own package.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    private void initBoxes() {
        userProfileBox = boxStore.boxFor(UserProfile.class);
        weightRecordBox = boxStore.boxFor(WeightRecord.class);
        sportsRecordBox = boxStore.boxFor(SportsRecord.class);
        sportsTypeBox = boxStore.boxFor(SportsType.class);
        bodyFatRecordBox = boxStore.boxFor(BodyFatRecord.class);
    }

    /**
     * Makes any use before init() fail with IllegalStateException instead of a null store.
     */
    private void ensureInitialized() {
        if (boxStore == null) {
            throw new IllegalStateException("BoxStore is not init!!!");
        }
    }

    @Override
    public void saveUserProfile(final UserProfile profile) {

        ensureInitialized();

        // Only a single profile is kept: replace the stored one in one transaction.
        boxStore.runInTx(new Runnable() {
            @Override
            public void run() {
                userProfileBox.removeAll();
                userProfileBox.put(profile);
            }
        });
        // Sent only after the transaction has returned.
        notifyWidgets("com.lem.nicetools.action.UPDATE_USER_INFO");
    }

    @Override
    public UserProfile getUserProfile() {
        ensureInitialized();
        // Returns null when no profile is stored.
        return userProfileBox.query().build().findUnique();
    }

    @Override
    public List<WeightRecord> listRecentWeightRecords(int limit) {
        ensureInitialized();

        // Newest first, skipping none; with a limit of 5 this yields the five most recent records,
        // or fewer if fewer exist.
        return weightRecordBox.query().orderDesc(WeightRecord_.time).build().find(0, limit);
    }

    @Override
    public void saveWeightRecord(WeightRecord weightRecord) {
        ensureInitialized();

        weightRecordBox.put(weightRecord);
        notifyWidgets("com.lem.nicetools.action.UPDATE_CURR_WEIGHT");
    }

    @Override
    public WeightRecord getLatestWeightRecord() {
        ensureInitialized();
        // Newest record by time, or null when the box is empty.
        return weightRecordBox.query().orderDesc(WeightRecord_.time).build().findFirst();
    }

    @Override
    public WeightRecord findWeightRecord(Date date) {
        ensureInitialized();

        // Ascending order makes this the earliest record of that day, whereas
        // listWeightRecordsOfDay lists the same day newest first.
        return weightRecordBox.query()
                .between(WeightRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
                .order(WeightRecord_.time)
                .build().findFirst();
    }

    @Override
    public List<WeightRecord> listWeightRecordsOfDay(Date date) {
        ensureInitialized();

        return weightRecordBox.query().between(WeightRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
                .orderDesc(WeightRecord_.time)
                .build().find();
    }

    @Override
    public List<WeightRecord> listWeightRecordsBetween(Date start, Date end) {
        ensureInitialized();

        // The bounds are used as given, with no widening to whole days.
        return weightRecordBox.query().between(WeightRecord_.time, start, end)
                .orderDesc(WeightRecord_.time)
                .build().find();
    }

    @Override
    public void removeWeightRecord(long id) {
        ensureInitialized();

        // The broadcast is sent even when no record has this id.
        weightRecordBox.remove(id);
        notifyWidgets("com.lem.nicetools.action.UPDATE_CURR_WEIGHT");
    }

    @Override
    public void saveSportsRecord(SportsRecord sportsRecord) {
        ensureInitialized();

        sportsRecordBox.put(sportsRecord);
    }

    @Override
    public List<SportsRecord> listSportsRecords(Date date) {
        ensureInitialized();

        // Same whole-day window as the weight lookups, newest first.
        return sportsRecordBox.query().between(SportsRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
                .orderDesc(SportsRecord_.time).build().find();
    }

    @Override
    public List<SportsRecord> listAllSportsRecords() {
        ensureInitialized();

        // Every sports record, newest first.
        return sportsRecordBox.query().orderDesc(SportsRecord_.time).build().find();
    }

    @Override
    public SportsRecord findSportsRecord(Date date) {

        ensureInitialized();

        // Earliest sports record of that day, or null if there is none.
        return sportsRecordBox.query().between(SportsRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
                .order(SportsRecord_.time).build().findFirst();
    }

    @Override
    public void removeSportsRecord(long id) {
        ensureInitialized();

        sportsRecordBox.remove(id);
    }

    @Override
    public void saveSportsType(SportsType sportsType) {
        ensureInitialized();

        sportsTypeBox.put(sportsType);
    }

    @Override
    public List<SportsType> listSportsTypes() {
        ensureInitialized();

        // No ordering is requested, so the order is the box's own.
        return sportsTypeBox.getAll();
    }

    @Override
    public void saveBodyFatRecord(BodyFatRecord bodyFatRecord) {
        ensureInitialized();

        bodyFatRecordBox.put(bodyFatRecord);
    }

    @Override
    public List<BodyFatRecord> listBodyFatRecords(Date date) {
        ensureInitialized();


        return bodyFatRecordBox.query().between(BodyFatRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date)).orderDesc(BodyFatRecord_.time).build().find();
    }

    @Override
    public List<BodyFatRecord> listAllBodyFatRecords() {
        ensureInitialized();

        return bodyFatRecordBox.query().orderDesc(BodyFatRecord_.time).build().find();
    }

    @Override
    public BodyFatRecord findBodyFatRecord(Date date) {
        ensureInitialized();

        // Descending order makes this the latest body-fat record of the day, unlike the weight and
        // sports lookups, which return the earliest.
        return bodyFatRecordBox.query().between(BodyFatRecord_.time, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
                .orderDesc(BodyFatRecord_.time).build().findFirst();
    }

    @Override
    public void removeBodyFatRecord(long id) {
        ensureInitialized();

        // Body-fat and sports changes send no widget broadcast; only profile and weight changes
        // do.
        bodyFatRecordBox.remove(id);
    }
}
