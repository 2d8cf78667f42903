/*
 * A branch that Gson can parse and that can be passed between Android components as a Parcelable.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActiveBranch(
    @SerializedName("branchno")
    val branchno: String?,
    @SerializedName("branchname")
    val branchname: String?,
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, number then name; changing
     * either order would swap them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchno)
        parcel.writeString(branchname)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActiveBranch> {
        override fun createFromParcel(parcel: Parcel): ActiveBranch {
            return ActiveBranch(parcel)
        }

        override fun newArray(size: Int): Array<ActiveBranch?> {
            return arrayOfNulls(size)
        }
    }

}
