/*
 * Holds one remittance transaction's display fields as strings and makes them Parcelable, so they
 * can travel as a navigation argument. writeToParcel and createFromParcel must use the same field
 * order.
 */
package com.dorvoria.mobilebanking.remittance.network.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetails(
  val amtDueToBene: String,
  val asOfDate: String,
  val beneficiaryName: String,
  val currency: String,
  val refno: String,
  val remitterName: String,
  val serviceDescription: String,
  val statusDesc: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes all eight fields in constructor order. If this order changed without the same change in
   * createFromParcel, values would land in the wrong fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(amtDueToBene)
      writeString(asOfDate)
      writeString(beneficiaryName)
      writeString(currency)
      writeString(refno)
      writeString(remitterName)
      writeString(serviceDescription)
      writeString(statusDesc)
    }
  }

  companion object CREATOR : Parcelable.Creator<TransactionDetails> {
    override fun createFromParcel(parcel: Parcel): TransactionDetails {
      // Reads the fields in the order they were written. The non-null assertion throws
      // NullPointerException if any string comes back null.
      return TransactionDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<TransactionDetails?> {
      return arrayOfNulls(size)
    }
  }


}
