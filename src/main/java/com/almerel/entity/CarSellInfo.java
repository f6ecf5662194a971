/*
 * Carries one used-car sale listing through a Parcel and lets an edit form overwrite its editable
 * fields. Besides id, length and price are the only numeric fields, so the parcel mixes int,
 * double and string values, and their order must agree between the constructor and writeToParcel.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * Parcelable used-car transfer record. writeToParcel and the Parcel constructor keep one field
 * order.
 */
public class CarSellInfo extends BaseData {
	private int id;
	private String brand, brandEngine, coach, mileage;
	private int length;
	private double price;
	private String contact, mobile, createTime;

	/**
	 * length is read with readInt and price with readDouble at the same positions writeToParcel
	 * used. Reading either with the wrong type would shift all later fields.
	 */
	private CarSellInfo(Parcel source) {
		id = source.readInt();
		brand = source.readString();
		brandEngine = source.readString();
		coach = source.readString();
		mileage = source.readString();
		length = source.readInt();
		price = source.readDouble();
		contact = source.readString();
		mobile = source.readString();
		createTime = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(brand);
		dest.writeString(brandEngine);
		dest.writeString(coach);
		dest.writeString(mileage);
		dest.writeInt(length);
		dest.writeDouble(price);
		dest.writeString(contact);
		dest.writeString(mobile);
		dest.writeString(createTime);
	}

	public static final Parcelable.Creator<CarSellInfo> CREATOR = new Parcelable.Creator<CarSellInfo>() {
		public CarSellInfo createFromParcel(Parcel source) {
			return new CarSellInfo(source);
		}

		public CarSellInfo[] newArray(int size) {
			return new CarSellInfo[size];
		}
	};

	/**
	 * Takes the form's texts; length and price are read as numbers. id and createTime stay.
	 */
	public void updateData(String brand, String brandEngine, String coach, String mileage, String length,
			String price, String contact, String mobile) {
		this.brand = brand;
		this.brandEngine = brandEngine;
		this.coach = coach;
		this.mileage = mileage;
		// Integer.parseInt takes only whole-number text: "9" gives 9, but "9.0" or "" throws
		// NumberFormatException. In that case brand through mileage are already replaced, while
		// length and the later fields keep their old values.
		this.length = Integer.parseInt(length);
		// Double.parseDouble accepts decimals, so "15.5" gives 15.5.
		this.price = Double.parseDouble(price);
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

	public String getBrandEngine() {
		return brandEngine;
	}

	public String getCoach() {
		return coach;
	}

	public String getMileage() {
		return mileage;
	}

	public int getLength() {
		return length;
	}

	public double getPrice() {
		return price;
	}

	public String getContact() {
		return contact;
	}

	public String getMobile() {
		return mobile;
	}

	public String getCreateTime() {
		return createTime;
	}
}
