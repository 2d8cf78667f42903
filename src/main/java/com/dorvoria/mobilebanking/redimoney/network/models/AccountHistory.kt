/*
 * Immutable record of one account history entry, all nine fields being nullable strings. It can be
 * passed between Android components as a Parcelable by writing and reading the fields in one fixed
 * order.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import android.os.Parcel
import android.os.Parcelable

data class AccountHistory(
    val balance: String ?= null,

    val orNumber: String ?= null,

    val txnAmount: String ?= null,

    val txnCode: String ?= null,

    val txnDate: String ?= null,

    val txnTime: String ?= null,

    val txnType: String ?= null,

    val debit: String ?= null,

    val credit: String ?= null

) : Parcelable {
    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. A null written for a
     * field comes back as null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Changing this order, or adding a field here without adding it to the Parcel constructor,
     * shifts every later value on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(orNumber)
        parcel.writeString(txnAmount)
        parcel.writeString(txnCode)
        parcel.writeString(txnDate)
        parcel.writeString(txnTime)
        parcel.writeString(txnType)
        parcel.writeString(debit)
        parcel.writeString(credit)

    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR name, so the companion object must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<AccountHistory> {
        override fun createFromParcel(parcel: Parcel): AccountHistory {
            return AccountHistory(parcel)
        }

        override fun newArray(size: Int): Array<AccountHistory?> {
            return arrayOfNulls(size)
        }
    }
}
