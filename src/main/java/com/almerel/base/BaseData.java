package com.almerel.base;

import android.os.Parcelable;

/**
 * Parcelable base of every record that the lists and detail screens pass around.
 */
public abstract class BaseData implements Parcelable {

	public abstract int getId();

	@Override
	public int describeContents() {
		return 0;
	}
}
