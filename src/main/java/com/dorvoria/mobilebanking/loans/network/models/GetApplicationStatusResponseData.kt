/*
 * Carries the ten string fields of a loan application status response, each optional and
 * defaulting to null, and lets the object cross Android Parcel boundaries. writeToParcel and the
 * Parcel constructor move the fields in one shared order. CREATOR rebuilds instances from a Parcel
 * through that constructor.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.os.Parcel
import android.os.Parcelable

data class GetApplicationStatusResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val ada: String? = null,
    val contactEmail: String? = null,
    val loanApplicationNo: String? = null,
    val loanType: String? = null,
    val name: String? = null,
    val status: String? = null,
    val dateTime: String? = null,
    val dateSubmitted: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * shifts every value into the wrong field.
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
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errCode)
        parcel.writeString(errMsg)
        parcel.writeString(ada)
        parcel.writeString(contactEmail)
        parcel.writeString(loanApplicationNo)
        parcel.writeString(loanType)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(dateTime)
        parcel.writeString(dateSubmitted)
    }

    companion object CREATOR : Parcelable.Creator<GetApplicationStatusResponseData> {
        override fun createFromParcel(parcel: Parcel): GetApplicationStatusResponseData {
            return GetApplicationStatusResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetApplicationStatusResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
