/*
 * Declares storage for the user profile and for weight, sports and body-fat records plus sports
 * types. ObjectBoxWeightTrackerDao implements it directly, and CompositeWeightTrackerDao forwards
 * each call to an instance of it.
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

public interface WeightTrackerDao {
    /**
     * In the ObjectBox implementation the other methods throw IllegalStateException if no store
     * has been built by this call.
     */
    void init(Context context);

    void saveUserProfile(UserProfile userProfile);

    UserProfile getUserProfile();

    List<WeightRecord> listRecentWeightRecords(int limit);

    void saveWeightRecord(WeightRecord weightRecord);

    WeightRecord getLatestWeightRecord();

    /**
     * In the ObjectBox implementation, the date given to the find and per-day list methods is
     * widened to its whole day.
     */
    WeightRecord findWeightRecord(Date date);

    List<WeightRecord> listWeightRecordsOfDay(Date date);

    /**
     * Unlike the per-day methods, the ObjectBox implementation uses these bounds exactly as given.
     */
    List<WeightRecord> listWeightRecordsBetween(Date start, Date end);

    void removeWeightRecord(long id);

    void saveSportsRecord(SportsRecord sportsRecord);

    List<SportsRecord> listSportsRecords(Date date);

    List<SportsRecord> listAllSportsRecords();

    SportsRecord findSportsRecord(Date date);

    void removeSportsRecord(long id);

    void saveSportsType(SportsType sportsType);

    List<SportsType> listSportsTypes();

    void saveBodyFatRecord(BodyFatRecord bodyFatRecord);

    List<BodyFatRecord> listBodyFatRecords(Date date);

    List<BodyFatRecord> listAllBodyFatRecords();

    BodyFatRecord findBodyFatRecord(Date date);

    void removeBodyFatRecord(long id);
}
