/*
 * Stores a time of day split into hour, minute, second and millisecond, and lets it travel between
 * Android components as a Parcel. The shorter constructors all chain to the four-argument one,
 * which sets id to 0. The Parcel constructor restores the fields in the same order that
 * writeToParcel wrote them.
 */
package cn.draderel.nicetools.weighttracker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Time implements Parcelable {

	@Id
	private long id;

	private int hour;

	private int min;

	private int second;

	private int millisecond;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getHour() {
		return hour;
	}

	public int getMin() {
		return min;
	}

	public int getSecond() {
		return second;
	}

	public Time() {
	}

	public int getMillisecond() {
		return millisecond;
	}

	/**
	 * Missing parts default to zero, so Time(7) is 7:00:00.000.
	 */
	public Time(int hour) {
		this(hour, 0, 0, 0);
	}

	public Time(int hour, int min) {
		this(hour, min, 0, 0);
	}

	public Time(int hour, int min, int second) {
		this(hour, min, second, 0);
	}

	/**
	 * id starts at 0, so the first put treats this Time as new, and TimeCursor writes the assigned
	 * id back through setId.
	 */
	public Time(int hour, int min, int second, int millisecond) {
		this.id = 0;
		this.hour = hour;
		this.min = min;
		this.second = second;
		this.millisecond = millisecond;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order must match the read order in Time(Parcel). The id goes along, so a
		// stored Time that comes back from a Parcel updates its row when put again.
		dest.writeLong(this.id);
		dest.writeInt(this.hour);
		dest.writeInt(this.min);
		dest.writeInt(this.second);
		dest.writeInt(this.millisecond);
	}

	protected Time(Parcel in) {
		this.id = in.readLong();
		this.hour = in.readInt();
		this.min = in.readInt();
		this.second = in.readInt();
		this.millisecond = in.readInt();
	}

	public static final Creator<Time> CREATOR = new Creator<Time>() {
		@Override
		public Time createFromParcel(Parcel source) {
			return new Time(source);
		}

		@Override
		public Time[] newArray(int size) {
			return new Time[size];
		}
	};
}
