/*
 * Holds one acquirer bank as Gson reads it from JSON, and lets it pass between Android components
 * as a Parcelable or Serializable. CREATOR rebuilds instances through the parcel constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportProblemAcquirerBankDetails : Parcelable, Serializable {

    @SerializedName("name")
    val bank_name: String?

    @SerializedName("mnem")
    val bank_mnem: String?

    @SerializedName("code")
    val bank_code: String

    @SerializedName("bic")
    val bank_bic: String?

    constructor(parcel: Parcel) {
        // Reading order must match writeToParcel: name, mnem, code, bic. A change in one place
        // needs the same change in the other.
        bank_name = parcel.readString()
        bank_mnem = parcel.readString()
        // bank_code is non-null, so a parcel holding null in this slot throws
        // NullPointerException.
        bank_code = parcel.readString()!!
        bank_bic = parcel.readString()
    }

    constructor(bank_name: String?, bank_mnem: String?, bank_code: String, bank_bic: String?) {
        this.bank_name = bank_name
        this.bank_mnem = bank_mnem
        this.bank_code = bank_code
        this.bank_bic = bank_bic
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank_name)
        parcel.writeString(bank_mnem)
        parcel.writeString(bank_code)
        parcel.writeString(bank_bic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ReportProblemAcquirerBankDetails> {
        override fun createFromParcel(parcel: Parcel): ReportProblemAcquirerBankDetails {
            return ReportProblemAcquirerBankDetails(parcel)
        }

        override fun newArray(size: Int): Array<ReportProblemAcquirerBankDetails?> {
            return arrayOfNulls(size)
        }
    }

}
