/*
 * Immutable model of one installment rate entry, holding nine optional strings. It implements
 * Parcelable so that instances can be passed between Android components. The Parcel constructor
 * and writeToParcel must handle the fields in the same order, because a parcel carries the values
 * by position only.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.os.Parcel
import android.os.Parcelable

data class InstallmentRate(
    val addOnRate12Mos: String? = null,
    val addOnRate6Mos: String? = null,
    val annualRate12Mos: String? = null,
    val annualRate6Mos: String? = null,
    val disclaimer: String? = null,
    val factorRate12Mos: String? = null,
    val factorRate6Mos: String? = null,
    val installmentType: String? = null,
    val rateType: String? = null
): Parcelable {
    /**
     * Reads the nine strings in declaration order, so nulls written by writeString come back as
     * null.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addOnRate12Mos)
        parcel.writeString(addOnRate6Mos)
        parcel.writeString(annualRate12Mos)
        parcel.writeString(annualRate6Mos)
        parcel.writeString(disclaimer)
        parcel.writeString(factorRate12Mos)
        parcel.writeString(factorRate6Mos)
        parcel.writeString(installmentType)
        parcel.writeString(rateType)
    }

    /**
     * Zero because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentRate> {
        override fun createFromParcel(parcel: Parcel): InstallmentRate {
            return InstallmentRate(parcel)
        }

        /**
         * The array starts filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<InstallmentRate?> {
            return arrayOfNulls(size)
        }
    }
}
