/*
 * Holds one pending record as nine optional strings and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the fields in declaration order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so both lists must
 * change together.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models

import android.os.Parcel
import android.os.Parcelable

data class McddPendingDetails (
        val checkDate: String? = null,
        val refno: String? = null,
        val debitAcct: String? = null,
        val clientName: String? = null,
        val checkType: String? = null,
        val checkAmount: String? = null,
        val status: String? = null,
        val destinationBranch: String? = null,
        val branchno: String? = null
): Parcelable {
        /**
         * Reads by position only, so adding, removing or reordering a field on one side alone
         * shifts values into the wrong properties.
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
                parcel.readString()) {
        }

        /**
         * Zero says the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                        writeString(checkDate)
                        writeString(refno)
                        writeString(debitAcct)
                        writeString(clientName)
                        writeString(checkType)
                        writeString(checkAmount)
                        writeString(status)
                        writeString(destinationBranch)
                        writeString(branchno)
                }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<McddPendingDetails> {
                override fun createFromParcel(parcel: Parcel): McddPendingDetails {
                        return McddPendingDetails(parcel)
                }

                override fun newArray(size: Int): Array<McddPendingDetails?> {
                        // Returns empty slots for the caller to fill.
                        return arrayOfNulls(size)
                }
        }
}
