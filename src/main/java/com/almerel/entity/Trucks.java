/*
 * Carries one truck listing through a Parcel as one int and ten strings: route, note, contact,
 * plate, weight, expiry and the two area ids. An edit form can replace every field except id.
 * Every value but id is text, so nothing is parsed and the record holds exactly what it was given.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * Parcelable truck (car source) record. writeToParcel and the Parcel constructor keep one field
 * order.
 */
public class Trucks extends BaseData {
	private int id;
	private String from, to, note, contactName, mobile, licNum, weight, expireTimeStr;
	private String fromAreaId, toAreaId;

	/**
	 * Fields are read in the order writeToParcel writes them. from/to and the two area ids are
	 * separate strings, so the names and ids of a route are stored side by side and neither is
	 * derived from the other here.
	 */
	private Trucks(Parcel source) {
		id = source.readInt();
		from = source.readString();
		to = source.readString();
		note = source.readString();
		contactName = source.readString();
		mobile = source.readString();
		licNum = source.readString();
		weight = source.readString();
		expireTimeStr = source.readString();
		fromAreaId = source.readString();
		toAreaId = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(from);
		dest.writeString(to);
		dest.writeString(note);
		dest.writeString(contactName);
		dest.writeString(mobile);
		dest.writeString(licNum);
		dest.writeString(weight);
		dest.writeString(expireTimeStr);
		dest.writeString(fromAreaId);
		dest.writeString(toAreaId);
	}

	public static final Parcelable.Creator<Trucks> CREATOR = new Parcelable.Creator<Trucks>() {
		public Trucks createFromParcel(Parcel source) {
			return new Trucks(source);
		}

		public Trucks[] newArray(int size) {
			return new Trucks[size];
		}
	};

	/**
	 * Takes the edited form's texts, so the list shows them on return. id stays.
	 */
	public void updateData(String from, String to, String note, String contactName, String mobile, String licNum,
			String weight, String expireTimeStr, String fromAreaId, String toAreaId) {
		// These plain assignments cannot fail, so unlike the numeric updateData of CarSellInfo and
		// TruckBuy, a call always replaces all ten fields together.
		this.from = from;
		this.to = to;
		this.note = note;
		this.contactName = contactName;
		this.mobile = mobile;
		this.licNum = licNum;
		this.weight = weight;
		this.expireTimeStr = expireTimeStr;
		this.fromAreaId = fromAreaId;
		this.toAreaId = toAreaId;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public String getNote() {
		return note;
	}

	public String getContactName() {
		return contactName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getLicNum() {
		return licNum;
	}

	public String getWeight() {
		return weight;
	}

	public String getExpireTimeStr() {
		return expireTimeStr;
	}

	public String getFromAreaId() {
		return fromAreaId;
	}

	public String getToAreaId() {
		return toAreaId;
	}
}
