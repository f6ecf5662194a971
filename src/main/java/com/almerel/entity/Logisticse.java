/*
 * Holds one route record (origin and destination names with their area ids, an expiry string, id,
 * title, sender contact and weight) and carries it between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, since the parcel
 * stores values without names. updateData rewrites the editable fields in place but leaves from,
 * to and id alone, and getExpireTimeStr shortens the stored expiry on every read.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

public class Logisticse extends BaseData {
	/**
	 * Leaves every string null and id at 0, so getExpireTimeStr throws until an expiry is set.
	 */
	public Logisticse(){}
	/**
	 * 起始地
	 */
	private String from,fromArea;
	
	/**
	 * 目的地
	 */
	private String to,toArea;
	
	/**
	 * 到期时间
	 */
	private String expireTimeStr;
	
	private int id;
	
	private String fromAreaId;
	
	private String toAreaId;
	
	private String title;
	
	private String sendContact;
	
	private String weight;
	
	
	/**
	 * Argument order mirrors the write order in writeToParcel, and createFromParcel depends on
	 * that match.
	 */
	public Logisticse(String from, String to, String expireTimeStr, int id,
			String fromAreaId,String fromArea, String toAreaId,String toArea, String title, String sendContact,
			String weight) {
		super();
		this.from = from;
		this.to = to;
		this.expireTimeStr = expireTimeStr;
		this.id = id;
		setFromAreaId(fromAreaId);
		this.fromArea = fromArea;
		setToAreaId(toAreaId);
		this.toArea = toArea;
		this.title = title;
		this.sendContact = sendContact;
		this.weight = weight;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getExpireTimeStr() {
		// Returns only the first 10 characters, e.g. "abcdefghijkl" gives "abcdefghij"; a null
		// value throws NullPointerException and one shorter than 10 throws
		// StringIndexOutOfBoundsException. The full string stays stored and is what writeToParcel
		// and toString use.
		return expireTimeStr.substring(0, 10);
	}

	public void setExpireTimeStr(String expireTimeStr) {
		this.expireTimeStr = expireTimeStr;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFromArea() {
		return fromArea;
	}

	public void setFromArea(String fromArea) {
		this.fromArea = fromArea;
	}

	public String getToArea() {
		return toArea;
	}

	public void setToArea(String toArea) {
		this.toArea = toArea;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSendContact() {
		return sendContact;
	}

	public void setSendContact(String sendContact) {
		this.sendContact = sendContact;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Eleven values in a fixed order: three strings, the int id, then seven strings; moving
		// one here without changing CREATOR shifts every later field.
		dest.writeString(from);
		dest.writeString(to);
		dest.writeString(expireTimeStr);
		dest.writeInt(id);
		dest.writeString(fromAreaId);
		dest.writeString(fromArea);
		dest.writeString(toAreaId);
		dest.writeString(toArea);
		dest.writeString(title);
		dest.writeString(sendContact);
		dest.writeString(weight);
	}

	
	/**
	 * Parameter order differs from the constructor (title first, ids before names); from, to and
	 * id are untouched, and expire_time is stored whole, to be cut only when read.
	 */
	public void updateData(String title,String fromAreaId,String toAreaId,String fromArea,String toArea,String sendContact,String expire_time,String weight){
		this.title = title;
		this.fromAreaId= fromAreaId;
		this.toAreaId=toAreaId;
		this.fromArea = fromArea;
		this.toArea = toArea;
		this.sendContact = sendContact;
		this.expireTimeStr = expire_time;
		this.weight = weight;
	}
	 public static final Parcelable.Creator<Logisticse> CREATOR = new Parcelable.Creator<Logisticse>() {
	     public Logisticse createFromParcel(Parcel source) {
	    	 // Java evaluates arguments left to right, so each read lines up with the matching
	    	 // write in writeToParcel.
	    	 return new Logisticse(source.readString(),
	    			 		source.readString(),source.readString(),source.readInt(),
	    			 		source.readString(),source.readString(),source.readString(),
	    			 		source.readString(),source.readString(),source.readString(),
	    			 		source.readString());
	     }
	     public Logisticse[] newArray(int size) {
	         return new Logisticse[size];
	     }
	 };
	public String getToAreaId() {
		return toAreaId;
	}
	public void setToAreaId(String toAreaId) {
		this.toAreaId = toAreaId;
	}
	public String getFromAreaId() {
		return fromAreaId;
	}
	public void setFromAreaId(String fromAreaId) {
		this.fromAreaId = fromAreaId;
	}
	@Override
	public String toString() {
		return "Logisticse [from=" + from + ", to=" + to + ", expireTimeStr="
				+ expireTimeStr + ", id=" + id + ", fromAreaId=" + fromAreaId
				+ ", fromArea=" + fromArea + ", toAreaId=" + toAreaId
				+ ", toArea=" + toArea + ", title=" + title + ", sendContact="
				+ sendContact + ", weight=" + weight + "]";
	}
	
	
}
