/*
 * Carries one rental listing through a Parcel: brand, exhaust, two prices, contact, mobile and
 * time, written as one int followed by seven strings. The private constructor is the only way to
 * build one, and fields are read only through getters, so a record does not change after it is
 * built.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * Parcelable car rental record. writeToParcel and the Parcel constructor keep one field order.
 */
public class CarRental extends BaseData {
	private int id;
	private String brand, exhaust, priceDriverNo, priceDriverYes, contact, mobile, createTimeStr;

	/**
	 * Each read must line up with its write in writeToParcel. Prices are kept as strings, so no
	 * number is parsed here.
	 */
	private CarRental(Parcel source) {
		id = source.readInt();
		brand = source.readString();
		exhaust = source.readString();
		priceDriverNo = source.readString();
		priceDriverYes = source.readString();
		contact = source.readString();
		mobile = source.readString();
		createTimeStr = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(brand);
		dest.writeString(exhaust);
		dest.writeString(priceDriverNo);
		dest.writeString(priceDriverYes);
		dest.writeString(contact);
		dest.writeString(mobile);
		dest.writeString(createTimeStr);
	}

	public static final Parcelable.Creator<CarRental> CREATOR = new Parcelable.Creator<CarRental>() {
		public CarRental createFromParcel(Parcel source) {
			return new CarRental(source);
		}

		public CarRental[] newArray(int size) {
			return new CarRental[size];
		}
	};

	@Override
	public int getId() {
		return id;
	}

	public String getBrand() {
		return brand;
	}

	public String getExhaust() {
		return exhaust;
	}

	public String getPriceDriverNo() {
		return priceDriverNo;
	}

	public String getPriceDriverYes() {
		return priceDriverYes;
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
