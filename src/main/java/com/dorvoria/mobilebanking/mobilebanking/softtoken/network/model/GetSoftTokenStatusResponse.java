/*
 * Immutable soft-token status response that can also travel between Android components as a
 * Parcelable. The public constructor sets all seven fields, and the Parcel constructor rebuilds
 * them in exactly the order writeToParcel writes them, with the boolean carried as a single byte.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class GetSoftTokenStatusResponse extends JSONResponse implements Parcelable {

	private final String tokenType;
	private final String tokenSerialNo;
	private final String tokenStatus;
	private final String tokenActivationStatus;
	private final String tokenExpiryDate;
	private final boolean allowOnboard;
	private final String remainingAttempts;

	public GetSoftTokenStatusResponse(String tokenType, String tokenSerialNo, String tokenStatus,
	                                  String tokenActivationStatus, String tokenExpiryDate, boolean allowOnboard,
	                                  String remainingAttempts) {
		this.tokenType = tokenType;
		this.tokenSerialNo = tokenSerialNo;
		this.tokenStatus = tokenStatus;
		this.tokenActivationStatus = tokenActivationStatus;
		this.tokenExpiryDate = tokenExpiryDate;
		this.allowOnboard = allowOnboard;
		this.remainingAttempts = remainingAttempts;
	}

	/**
	 * Reads in the same sequence as writeToParcel; reordering either side alone shifts every later
	 * value into the wrong field.
	 */
	protected GetSoftTokenStatusResponse(Parcel in) {
		tokenType = in.readString();
		tokenSerialNo = in.readString();
		tokenStatus = in.readString();
		tokenActivationStatus = in.readString();
		tokenExpiryDate = in.readString();
		// Any nonzero byte reads as true, while writeToParcel writes only 1 or 0.
		allowOnboard = in.readByte() != 0;
		remainingAttempts = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public boolean getAllowOnboard() {
		return allowOnboard;
	}

	public String getRemainingAttempts() {
		return remainingAttempts;
	}

	public String getTokenActivationStatus() {
		return tokenActivationStatus;
	}

	public String getTokenExpiryDate() {
		return tokenExpiryDate;
	}

	public String getTokenSerialNo() {
		return tokenSerialNo;
	}

	public String getTokenStatus() {
		return tokenStatus;
	}

	public String getTokenType() {
		return tokenType;
	}

	/**
	 * Writes five strings, then the onboard flag as a byte, then remainingAttempts as a string, so
	 * a null attempts value survives the round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tokenType);
		dest.writeString(tokenSerialNo);
		dest.writeString(tokenStatus);
		dest.writeString(tokenActivationStatus);
		dest.writeString(tokenExpiryDate);
		dest.writeByte((byte) (allowOnboard ? 1 : 0));
		dest.writeString(remainingAttempts);
	}

	/**
	 * Lets Android rebuild instances through the protected Parcel constructor and allocate typed
	 * arrays of the requested size.
	 */
	public static final Creator<GetSoftTokenStatusResponse> CREATOR = new Creator<GetSoftTokenStatusResponse>() {
		@Override
		public GetSoftTokenStatusResponse createFromParcel(Parcel in) {
			return new GetSoftTokenStatusResponse(in);
		}

		@Override
		public GetSoftTokenStatusResponse[] newArray(int size) {
			return new GetSoftTokenStatusResponse[size];
		}
	};
}
