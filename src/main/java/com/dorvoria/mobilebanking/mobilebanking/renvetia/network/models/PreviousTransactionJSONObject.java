/*
 * Holds one destination account number and name, mapped from the JSON keys accountnumto and
 * accountnumtoname, and can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the two strings in the same order.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviousTransactionJSONObject implements Parcelable {
    @Expose
    @SerializedName("accountnumto")
    private String accountNo;
    @Expose
    @SerializedName("accountnumtoname")
    private String accountName;

    /**
     * The no-argument constructor lets Gson instantiate the object before it fills the fields from
     * JSON.
     */
    public PreviousTransactionJSONObject() {
    }

    public PreviousTransactionJSONObject(String accountNo, String accountName) {
        this.accountNo = accountNo;
        this.accountName = accountName;
    }

    /**
     * Reads accountNo then accountName, the order writeToParcel writes them; reversing either side
     * would swap the two values.
     */
    protected PreviousTransactionJSONObject(Parcel in) {
        accountNo = in.readString();
        accountName = in.readString();
    }

    public static final Creator<PreviousTransactionJSONObject> CREATOR = new Creator<PreviousTransactionJSONObject>() {
        @Override
        public PreviousTransactionJSONObject createFromParcel(Parcel in) {
            return new PreviousTransactionJSONObject(in);
        }

        @Override
        public PreviousTransactionJSONObject[] newArray(int size) {
            return new PreviousTransactionJSONObject[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(accountName);
    }
}
