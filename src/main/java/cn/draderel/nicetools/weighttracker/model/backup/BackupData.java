/*
 * Holds one snapshot of the user profile and of the weight, sports type, sports and body fat
 * records, plus the time it was taken, as a Serializable bean. Each field is reached through a
 * plain getter and setter, or set all at once through the full constructor. The no-argument
 * constructor leaves the profile and every list null and the time zero.
 */
package cn.draderel.nicetools.weighttracker.model.backup;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.bean.SportsType;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.io.Serializable;
import java.util.List;

public class BackupData implements Serializable {

    /**
     * A fixed value lets Java serialization read stored snapshots after compatible class changes;
     * changing it makes snapshots written earlier fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 389243L;

    /**
     * Serializing throws NotSerializableException unless UserProfile and every list element class
     * are serializable too.
     */
    private UserProfile mUserProfile;
    /**
     * The constructor and setters store the caller's lists by reference without copying them, so
     * later changes to those lists show up here.
     */
    private List<WeightRecord> mWeightRecords;
    private List<SportsType> mSportsTypes;
    private List<SportsRecord> mSportsRecords;
    private List<BodyFatRecord> mBodyFatRecords;

    private long mBackupTime;

    public BackupData() {
    }

    public long getBackupTime() {
        return mBackupTime;
    }

    public List<BodyFatRecord> getBodyFatRecords() {
        return mBodyFatRecords;
    }

    public List<SportsRecord> getSportsRecords() {
        return mSportsRecords;
    }

    public List<SportsType> getSportsTypes() {
        return mSportsTypes;
    }

    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    public List<WeightRecord> getWeightRecords() {
        return mWeightRecords;
    }

    public void setBackupTime(long mBackupTime) {
        this.mBackupTime = mBackupTime;
    }

    public void setBodyFatRecords(List<BodyFatRecord> mBodyFatRecords) {
        this.mBodyFatRecords = mBodyFatRecords;
    }

    public void setSportsRecords(List<SportsRecord> mSportsRecords) {
        this.mSportsRecords = mSportsRecords;
    }

    public void setSportsTypes(List<SportsType> mSportsTypes) {
        this.mSportsTypes = mSportsTypes;
    }

    public void setUserProfile(UserProfile mUserProfile) {
        this.mUserProfile = mUserProfile;
    }

    public void setWeightRecords(List<WeightRecord> mWeightRecords) {
        this.mWeightRecords = mWeightRecords;
    }

    public BackupData(UserProfile mUserProfile, List<WeightRecord> mWeightRecords, List<SportsType> mSportsTypes, List<SportsRecord> mSportsRecords, List<BodyFatRecord> mBodyFatRecords, long mBackupTime) {
        this.mUserProfile = mUserProfile;
        this.mWeightRecords = mWeightRecords;
        this.mSportsTypes = mSportsTypes;
        this.mSportsRecords = mSportsRecords;
        this.mBodyFatRecords = mBodyFatRecords;
        this.mBackupTime = mBackupTime;
    }
}
