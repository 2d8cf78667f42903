/*
 * Carries the fields of one balance history inquiry response and lets Android pass it between
 * components as a Parcelable. The strings and the nested AccountHistory list are written and read
 * back in the same fixed order. The two orders must stay in step, because a parcel is read by
 * position.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import android.os.Parcel
import android.os.Parcelable

data class MobileBalanceHistoryInquiryResponseData(
        val resultCode: String? = "",
        val resultMessage: String? = "",
        val currentBalance: String? = null,
        val currentDate: String? = null,
        val fullName: String? = null,
        val accountHistoryList: List<AccountHistory>? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes; AccountHistory's companion serves as its
     * Parcelable.Creator.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(AccountHistory)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(resultMessage)
        parcel.writeString(currentBalance)
        parcel.writeString(currentDate)
        parcel.writeString(fullName)
        parcel.writeTypedList(accountHistoryList)
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileBalanceHistoryInquiryResponseData> {
        override fun createFromParcel(parcel: Parcel): MobileBalanceHistoryInquiryResponseData {
            return MobileBalanceHistoryInquiryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<MobileBalanceHistoryInquiryResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
