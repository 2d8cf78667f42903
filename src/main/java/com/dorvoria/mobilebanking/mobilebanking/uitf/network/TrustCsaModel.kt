/*
 * Carries nine optional answers, an account type, a consent flag, a fund type, a score and a risk
 * profile, and passes them between Android components as a Parcelable. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, or values shift into the wrong
 * properties.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults: acctype is "1" and conforme is "Y". Score and riskProfile have no defaults and must
 * always be passed.
 */
data class TrustCsaModel(
    val acctype: String = "1",
    val ans1: String? = null,
    val ans2: String? = null,
    val ans3: String? = null,
    val ans4: String? = null,
    val ans5: String? = null,
    val ans6: String? = null,
    val ans7: String? = null,
    val ans8: String? = null,
    val ans9: String? = null,
    var conforme: String? = "Y",
    var typeOfFund: String? = null,
    val score: Int?,
    val riskProfile: String?,
    @Transient
    val address: String? = null
) : Parcelable {
    /**
     * Reads the values back in writeToParcel's order. Score goes through readValue, so a null
     * score comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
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
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acctype)
        parcel.writeString(ans1)
        parcel.writeString(ans2)
        parcel.writeString(ans3)
        parcel.writeString(ans4)
        parcel.writeString(ans5)
        parcel.writeString(ans6)
        parcel.writeString(ans7)
        parcel.writeString(ans8)
        parcel.writeString(ans9)
        parcel.writeString(conforme)
        parcel.writeString(typeOfFund)
        // writeValue is used instead of writeInt because it can carry a null score.
        parcel.writeValue(score)
        parcel.writeString(riskProfile)
        parcel.writeString(address)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * given size that is filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TrustCsaModel> {
        override fun createFromParcel(parcel: Parcel): TrustCsaModel {
            return TrustCsaModel(parcel)
        }

        override fun newArray(size: Int): Array<TrustCsaModel?> {
            return arrayOfNulls(size)
        }
    }
}
