/*
 * Holds one saved favorite with its accounts, biller and five data strings, mapped by Gson from
 * the JSON keys, and makes it Parcelable so it can travel in a Bundle or Intent. writeToParcel and
 * the Parcel constructor move the eleven strings in one fixed order, and CREATOR rebuilds
 * instances from that stream.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FavoriteItem(
    @SerializedName("template_name")
    var template_name: String?,
    @SerializedName("acct_from")
    var acct_from: String?,
    @SerializedName("acct_to")
    var acct_to: String?,
    @SerializedName("bpType")
    var bpType: String?,
    @SerializedName("biller_code")
    var biller_code: String?,
    @SerializedName("biller_name")
    var biller_name: String?,
    @SerializedName("data1")
    var data1: String?,
    @SerializedName("data2")
    var data2: String?,
    @SerializedName("data3")
    var data3: String?,
    @SerializedName("data4")
    var data4: String?,
    @SerializedName("data5")
    var data5: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every value into the wrong field. Null strings come back as null.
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
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template_name)
        parcel.writeString(acct_from)
        parcel.writeString(acct_to)
        parcel.writeString(bpType)
        parcel.writeString(biller_code)
        parcel.writeString(biller_name)
        parcel.writeString(data1)
        parcel.writeString(data2)
        parcel.writeString(data3)
        parcel.writeString(data4)
        parcel.writeString(data5)
    }

    /**
     * Returns zero because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteItem {
            return FavoriteItem(parcel)
        }

        /**
         * Android uses this to allocate typed arrays when it unparcels lists, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<FavoriteItem?> {
            return arrayOfNulls(size)
        }
    }
}
