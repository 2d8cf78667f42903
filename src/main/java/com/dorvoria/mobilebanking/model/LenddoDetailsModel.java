/*
 * Immutable Parcelable holding a mobile number, reference number and email so they can be passed
 * between Android components. writeToParcel writes the three fields in the order mobileNo, refNo,
 * email. The protected constructor, which CREATOR calls, reads them back in that same order.
 */
package com.dorvoria.mobilebanking.model;

import android.os.Parcelable;

public class LenddoDetailsModel implements android.os.Parcelable {

    private final String mobileNo;
    private final String refNo;
    private final String email;

    public LenddoDetailsModel(String mobileNo, String refNo, String email) {
        this.mobileNo = mobileNo;
        this.refNo = refNo;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRefNo() {
        return refNo;
    }

    /**
     * Adds a leading zero only when it is missing: "123" becomes "0123", and "0123" is returned
     * unchanged. A null mobile number throws NullPointerException.
     */
    public String getStandardMobileNo() {
        if (mobileNo.startsWith("0")) {
            return mobileNo;
        } else {
            return "0" + mobileNo;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(mobileNo);
        dest.writeString(refNo);
        dest.writeString(email);
    }

    /**
     * Parcel values are positional, so the reads must follow the write order exactly; swapping two
     * reads would put each value into the wrong field.
     */
    protected LenddoDetailsModel(android.os.Parcel in) {
        mobileNo = in.readString();
        refNo = in.readString();
        email = in.readString();
    }

    public static final android.os.Parcelable.Creator<LenddoDetailsModel> CREATOR = new Parcelable.Creator<LenddoDetailsModel>() {
        @Override
        public LenddoDetailsModel createFromParcel(android.os.Parcel in) {
            return new LenddoDetailsModel(in);
        }

        @Override
        public LenddoDetailsModel[] newArray(int size) {
            return new LenddoDetailsModel[size];
        }
    };
}
