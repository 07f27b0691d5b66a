/*
 * Records one weighing: weight, height, a free-text log, when it happened and an int type. It is
 * stored as an entity and passed between Android components as a Parcel. Only id and weight have
 * setters, so height, log, time and type are set through the constructors or the Parcel
 * constructor.
 */
package cn.draderel.nicetools.weighttracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class WeightRecord implements Parcelable {

    @Id
    private long id;

    private float weight;
    private float height;
    private String log;
    private Date time;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public Date getTime() {
        return time;
    }

    public String getLog() {
        return log;
    }

    public int getType() {
        return type;
    }

    public WeightRecord() {
    }

    /**
     * Takes an explicit id. A non-zero id makes a later put write over that stored record instead
     * of adding a new one.
     */
    public WeightRecord(long id, float weight, float height, String log, Date time, int type) {
        this.id = id;
        this.weight = weight;
        this.height = height;
        this.log = log;
        this.time = time;
        this.type = type;
    }

    /**
     * Leaves id at its default of 0, so the first put adds a new record and WeightRecordCursor
     * stores the assigned id back into this object.
     */
    public WeightRecord(float weight, float height, String log, Date time, int type) {
        this.weight = weight;
        this.height = height;
        this.log = log;
        this.time = time;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        // writeString accepts null and readString gives null back, so a missing log needs no
        // marker, unlike time, which uses -1 for null.
        dest.writeString(this.log);
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeInt(this.type);
    }

    protected WeightRecord(Parcel in) {
        this.id = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.log = in.readString();
        long tmpTime = in.readLong();
        // -1 turns back into null; any other value becomes a Date with those milliseconds.
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.type = in.readInt();
    }

    public static final Creator<WeightRecord> CREATOR = new Creator<WeightRecord>() {
        @Override
        public WeightRecord createFromParcel(Parcel source) {
            return new WeightRecord(source);
        }

        @Override
        public WeightRecord[] newArray(int size) {
            return new WeightRecord[size];
        }
    };

    @Override
    public String toString() {
        return "WeightRecord{" +
                "id=" + id +
                ", weight=" + weight +
                ", height=" + height +
                ", log='" + log + '\'' +
                ", time=" + time +
                ", type=" + type +
                '}';
    }
}
