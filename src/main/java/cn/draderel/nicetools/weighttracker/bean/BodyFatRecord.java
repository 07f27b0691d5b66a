/*
 * Holds one body-fat measurement (time, weight, height, waistline, a log text and a sex code) as
 * an ObjectBox entity with a long primary key. It can also be passed between Android components as
 * a Parcelable. The stored fields are set through the constructor. Only the id has a setter, which
 * BodyFatRecordCursor.put uses to write the assigned id back. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package cn.draderel.nicetools.weighttracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class BodyFatRecord implements Parcelable {
    /**
     * An id of 0 marks an object that is not yet stored; ObjectBox assigns a new id when it is
     * put.
     */
    @Id
    private long id;

    private Date time;
    private float weight;
    private float height;
    private float waistline;
    private String log;
    private int sex;

    /**
     * The no-argument constructor lets ObjectBox build objects when reading them.
     */
    public BodyFatRecord() {
    }

    public BodyFatRecord(Date time, float weight, float height, float waistline, String log, int sex) {
        this.time = time;
        this.weight = weight;
        this.height = height;
        this.waistline = waistline;
        this.log = log;
        this.sex = sex;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getTime() {
        return time;
    }

    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public float getWaistline() {
        return waistline;
    }


    public String getLog() {
        return log;
    }


    public int getSex() {
        return sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // A null time is written as -1. Otherwise it is written as milliseconds since the epoch,
        // so a Date of 1000 ms writes 1000.
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeFloat(this.waistline);
        dest.writeString(this.log);
        dest.writeInt(this.sex);
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, time, weight, height, waistline, log,
     * sex. A change to one side must be made to the other.
     */
    protected BodyFatRecord(Parcel in) {
        this.id = in.readLong();
        long tmpTime = in.readLong();
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.waistline = in.readFloat();
        this.log = in.readString();
        this.sex = in.readInt();
    }

    public static final Creator<BodyFatRecord> CREATOR = new Creator<BodyFatRecord>() {
        @Override
        public BodyFatRecord createFromParcel(Parcel source) {
            return new BodyFatRecord(source);
        }

        @Override
        public BodyFatRecord[] newArray(int size) {
            return new BodyFatRecord[size];
        }
    };
}
