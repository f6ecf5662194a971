/*
 * Comment record passed between screens as a Parcelable; its only constructor is private, so this
 * class creates instances only through CREATOR reading a Parcel.
 */
package com.almerel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.almerel.base.BaseData;

/**
 * Parcelable comment on a freight listing: its text, author and time.
 */
public class Comment extends BaseData {
	private int id;
	private String content, userName, createTimeStr;

	/**
	 * Reads in exactly the order writeToParcel writes (id, content, userName, createTimeStr);
	 * changing either side alone would scramble the strings.
	 */
	private Comment(Parcel source) {
		id = source.readInt();
		content = source.readString();
		userName = source.readString();
		createTimeStr = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(content);
		dest.writeString(userName);
		dest.writeString(createTimeStr);
	}

	public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
		public Comment createFromParcel(Parcel source) {
			return new Comment(source);
		}

		public Comment[] newArray(int size) {
			return new Comment[size];
		}
	};

	@Override
	public int getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public String getUserName() {
		return userName;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}
}
