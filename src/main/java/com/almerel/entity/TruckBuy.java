/*
 * Carries one used-car wanted listing through a Parcel and lets an edit form replace its editable
 * fields. The price range is held as two ints, minPrice and maxPrice, which sit between the
 * strings in both the constructor and writeToParcel.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * Parcelable used-car wanted record; prices in units of 万. writeToParcel and the Parcel
 * constructor keep one field order.
 */
public class TruckBuy extends BaseData {
	private int id;
	private String brand, coach;
	private int minPrice, maxPrice;
	private String title, contact, mobile, createTimeStr;

	/**
	 * Reads an int, two strings, two ints and four strings; this sequence must match writeToParcel
	 * field for field.
	 */
	private TruckBuy(Parcel source) {
		id = source.readInt();
		brand = source.readString();
		coach = source.readString();
		minPrice = source.readInt();
		maxPrice = source.readInt();
		title = source.readString();
		contact = source.readString();
		mobile = source.readString();
		createTimeStr = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(brand);
		dest.writeString(coach);
		dest.writeInt(minPrice);
		dest.writeInt(maxPrice);
		dest.writeString(title);
		dest.writeString(contact);
		dest.writeString(mobile);
		dest.writeString(createTimeStr);
	}

	public static final Parcelable.Creator<TruckBuy> CREATOR = new Parcelable.Creator<TruckBuy>() {
		public TruckBuy createFromParcel(Parcel source) {
			return new TruckBuy(source);
		}

		public TruckBuy[] newArray(int size) {
			return new TruckBuy[size];
		}
	};

	/**
	 * Takes the edited form's texts, so the list shows them on return; prices are whole numbers.
	 * id and createTimeStr stay.
	 */
	public void updateData(String brand, String coach, String minPrice, String maxPrice, String title,
			String contact, String mobile) {
		this.brand = brand;
		this.coach = coach;
		// Each bound is parsed on its own. "5" gives 5, while "5.5" or an empty text throws
		// NumberFormatException; the fields set before the failing line are then changed and the
		// rest stay as before.
		this.minPrice = Integer.parseInt(minPrice);
		this.maxPrice = Integer.parseInt(maxPrice);
		this.title = title;
		this.contact = contact;
		this.mobile = mobile;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getBrand() {
		return brand;
	}

	public String getCoach() {
		return coach;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public int getMaxPrice() {
		return maxPrice;
	}

	public String getTitle() {
		return title;
	}

	public String getContact() {
		return contact;
	}

	public String getMobile() {
		return mobile;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}
}
