/*
 * Holds one cop row as nullable strings plus a view-visibility flag. It writes them into an
 * Android Parcel and reads them back, so the row can be handed between components.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * All the value fields are nullable strings. isDetailsShown is the only mutable field, and since
 * it sits in the primary constructor it counts in equals, hashCode and copy.
 */
data class CopModel(
    val copNo: String? = null,
    val units: String? = null,
    val originalNAVPU: String? = null,
    val principal: String? = null,
    val currentValue: String? = null,
    val bookDate: String? = null,
    val status: String? = null,
    val roi: String? = null,
    val possibleLoss: String? = null
    , var isDetailsShown: Int = View.GONE): Parcelable {
    /**
     * Reads the nine strings and then the int in the same order that writeToParcel writes them.
     * Changing one order without the other puts every value into the wrong field.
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
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copNo)
        parcel.writeString(units)
        parcel.writeString(originalNAVPU)
        parcel.writeString(principal)
        parcel.writeString(currentValue)
        parcel.writeString(bookDate)
        parcel.writeString(status)
        parcel.writeString(roi)
        parcel.writeString(possibleLoss)
        parcel.writeInt(isDetailsShown)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through a field named CREATOR, so the companion object carries
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CopModel> {
        override fun createFromParcel(parcel: Parcel): CopModel {
            return CopModel(parcel)
        }

        /**
         * The array starts filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<CopModel?> {
            return arrayOfNulls(size)
        }
    }

}
