/*
 * Holds a person's profile for weight tracking: sex, age, height, start and target weight with
 * their dates, and the codes of the chosen weight and length units. It is stored as an entity and
 * sent between Android components as a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same order. The two dates, which may be null, travel as epoch milliseconds, with
 * -1 standing in for null.
 */
package cn.draderel.nicetools.weighttracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class UserProfile implements Parcelable {

    /**
     * MAN is 1 and WOMAN is 2. Because they are static, they are not among the properties that
     * UserProfile_ lists.
     */
    public final static transient int MAN = 1;
    public final static transient int WOMAN = 2;

    @Id
    private long id;

    private int sex;
    private int age;

    private float targetWeight;
    private Date targetDate;
    private float startWeight;
    private Date startDate;
    private float height;

    /**
     * Unit choices are kept as plain int codes, and nothing in this class checks their range.
     */
    private int weightUnitCode;
    private int lengthUnitCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public float getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(float startWeight) {
        this.startWeight = startWeight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Returns the held Date itself rather than a copy, so changing the returned object changes
     * this profile.
     */
    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getWeightUnitCode() {
        return weightUnitCode;
    }

    public void setWeightUnitCode(int weightUnitCode) {
        this.weightUnitCode = weightUnitCode;
    }

    public int getLengthUnitCode() {
        return lengthUnitCode;
    }

    public void setLengthUnitCode(int lengthUnitCode) {
        this.lengthUnitCode = lengthUnitCode;
    }

    public UserProfile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in this same order. A new field has to be
        // added at the same place in both methods.
        dest.writeLong(this.id);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeFloat(this.targetWeight);
        // A Parcel long cannot be null, so a null date is written as -1; any other date is written
        // as its getTime() milliseconds.
        dest.writeLong(this.targetDate != null ? this.targetDate.getTime() : -1);
        dest.writeFloat(this.startWeight);
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeFloat(this.height);
        dest.writeInt(this.weightUnitCode);
        dest.writeInt(this.lengthUnitCode);
    }


    protected UserProfile(Parcel in) {
        this.id = in.readLong();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.targetWeight = in.readFloat();
        long tmpTargetDate = in.readLong();
        // -1 turns back into null. Any other value, for example 1700000000000, becomes new
        // Date(1700000000000).
        this.targetDate = tmpTargetDate == -1 ? null : new Date(tmpTargetDate);
        this.startWeight = in.readFloat();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.height = in.readFloat();
        this.weightUnitCode = in.readInt();
        this.lengthUnitCode = in.readInt();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /**
     * Null dates print as the word null; otherwise the dates use Date's own toString.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "id=" + id +
                ", sex=" + sex +
                ", age=" + age +
                ", targetWeight=" + targetWeight +
                ", targetDate=" + targetDate +
                ", startWeight=" + startWeight +
                ", startDate=" + startDate +
                ", height=" + height +
                ", weightUnitCode=" + weightUnitCode +
                ", lengthUnitCode=" + lengthUnitCode +
                '}';
    }
}
