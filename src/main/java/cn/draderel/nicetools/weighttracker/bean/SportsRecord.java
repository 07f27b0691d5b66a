/*
 * Holds one exercise entry (time, sportsName, a long sportsTime and a log text) as an ObjectBox
 * entity that can also travel as a Parcelable. Unlike BodyFatRecord, it allows sportsTime and log
 * to be changed after construction. SportsRecordCursor.put calls setId to write the assigned id
 * back. toString prints every field, which makes the class useful in log output.
 */
package cn.draderel.nicetools.weighttracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class SportsRecord implements Parcelable {
    /**
     * An id of 0 means the record has not been stored yet; put then assigns a fresh id.
     */
    @Id
    private long id;

    private Date time;
    private String sportsName;
    private long sportsTime;
    private String log;

    /**
     * The no-argument constructor lets ObjectBox create instances when it loads records.
     */
    public SportsRecord() {
    }

    public SportsRecord(Date time, String sportsName, long sportsTime, String log) {
        this.time = time;
        this.sportsName = sportsName;
        this.sportsTime = sportsTime;
        this.log = log;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getTime() {
        return this.time;
    }

    public String getSportsName() {
        return this.sportsName;
    }

    public long getSportsTime() {
        return this.sportsTime;
    }

    public void setSportsTime(long sportsTime) {
        this.sportsTime = sportsTime;
    }

    public String getLog() {
        return this.log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // -1 stands for a missing time, and the Parcel constructor turns it back into null. Any
        // other value is milliseconds since the epoch.
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeString(this.sportsName);
        dest.writeLong(this.sportsTime);
        dest.writeString(this.log);
    }

    /**
     * Reads in the order writeToParcel writes: id, time, sportsName, sportsTime, log. Reordering
     * either side shifts every later field.
     */
    protected SportsRecord(Parcel in) {
        this.id = in.readLong();
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.sportsName = in.readString();
        this.sportsTime = in.readLong();
        this.log = in.readString();
    }

    public static final Creator<SportsRecord> CREATOR = new Creator<SportsRecord>() {
        @Override
        public SportsRecord createFromParcel(Parcel source) {
            return new SportsRecord(source);
        }

        @Override
        public SportsRecord[] newArray(int size) {
            return new SportsRecord[size];
        }
    };

    @Override
    public String toString() {
        // Includes the id, so a record that has not been put yet prints id=0.
        return "SportsRecord{" +
                "id=" + id +
                ", time=" + time +
                ", sportsName='" + sportsName + '\'' +
                ", sportsTime=" + sportsTime +
                ", log='" + log + '\'' +
                '}';
    }
}
