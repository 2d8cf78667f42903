/*
 * Holds one immutable value-and-description pair that can travel in an Intent as a Parcelable;
 * PrevTxnsItem keeps a list of these as its details.
 */
package com.dorvoria.mobilebanking.mobilebanking.prevtxns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrevTxnField implements Parcelable {
	private final String value;
	private final String description;
	
	public static final Parcelable.Creator<PrevTxnField> CREATOR =
	new Parcelable.Creator<PrevTxnField>() {
		@Override
		public PrevTxnField createFromParcel(Parcel in) {
			return new PrevTxnField(in);
		}
		@Override
		public PrevTxnField[] newArray(int size) {
			return new PrevTxnField[size];
		}
	};
	
	public PrevTxnField(String value, String description) {
		this.value = value;
		this.description = description;
	}
	
	/**
	 * Reads in the order writeToParcel writes, value then description; changing one order without
	 * the other would swap the two fields.
	 */
	protected PrevTxnField(Parcel in) {
		value = in.readString();
		description = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getValue() {
		return value;
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(value);
		dest.writeString(description);
	}
}
