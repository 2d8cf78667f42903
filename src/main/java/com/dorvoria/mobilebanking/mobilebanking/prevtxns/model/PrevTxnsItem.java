/*
 * Wraps a list of PrevTxnField details so a whole previous transaction can be put into an Intent,
 * as PrevTransactionsActivity does for its list and its result.
 */
package com.dorvoria.mobilebanking.mobilebanking.prevtxns.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrevTxnsItem implements Parcelable {
	private List<PrevTxnField> details;
	
	public static final Parcelable.Creator<PrevTxnsItem> CREATOR =
	new Parcelable.Creator<PrevTxnsItem>() {
		@Override
		public PrevTxnsItem createFromParcel(Parcel in) {
			return new PrevTxnsItem(in);
		}
		
		@Override
		public PrevTxnsItem[] newArray(int size) {
			return new PrevTxnsItem[size];
		}
	};
	
	public PrevTxnsItem(List<PrevTxnField> details) {
		this.details = details;
	}
	
	/**
	 * Leaves details null until setDetails is called.
	 */
	public PrevTxnsItem() {
	}
	
	protected PrevTxnsItem(Parcel in) {
		// Parcel's typed-list methods keep a null list as null: writeTypedList writes a length of
		// -1, and createTypedArrayList reads that back as null.
		details = in.createTypedArrayList(PrevTxnField.CREATOR);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public List<PrevTxnField> getDetails() {
		return details;
	}
	
	public void setDetails(List<PrevTxnField> details) {
		this.details = details;
	}
	
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(details);
	}
}
