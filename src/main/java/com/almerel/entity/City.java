/*
 * City record passed between screens as a Parcelable, with writeToParcel and CREATOR serialising
 * the id and then the name.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * A city of a province.
 */
public class City extends BaseData {
	private int id;
	private String constantName;

	public City(int id, String constantName) {
		this.id = id;
		this.constantName = constantName;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getConstantName() {
		return constantName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(constantName);
	}

	public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
		public City createFromParcel(Parcel source) {
			// Java evaluates the arguments left to right, so readInt runs before readString,
			// matching the write order in writeToParcel.
			return new City(source.readInt(), source.readString());
		}

		public City[] newArray(int size) {
			return new City[size];
		}
	};
}
