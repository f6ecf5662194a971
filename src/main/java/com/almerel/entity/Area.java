/*
 * Holds one province with its id, name and city list, and moves them through a Parcel as an int, a
 * string and a typed list, in that order.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

import java.util.List;

/**
 * A province; sons holds its cities, or is null for a province without cities.
 */
public class Area extends BaseData {
	private int id;
	private String constantName;
	private List<City> sons;

	public Area(int id, String constantName, List<City> sons) {
		this.id = id;
		this.constantName = constantName;
		this.sons = sons;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getConstantName() {
		return constantName;
	}

	public List<City> getSons() {
		return sons;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(constantName);
		dest.writeTypedList(sons);
	}

	public static final Parcelable.Creator<Area> CREATOR = new Parcelable.Creator<Area>() {
		public Area createFromParcel(Parcel source) {
			// Java evaluates the arguments left to right, so they read id, name and cities in the
			// order writeToParcel wrote them. A null sons list comes back as null.
			return new Area(source.readInt(), source.readString(), source.createTypedArrayList(City.CREATOR));
		}

		public Area[] newArray(int size) {
			return new Area[size];
		}
	};
}
