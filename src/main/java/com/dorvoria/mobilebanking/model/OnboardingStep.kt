/*
 * Carries one onboarding step's nullable title and header, an integer image value and a position
 * counter that defaults to -1 when not given. Implementing Parcelable lets a step be written into
 * and rebuilt from a Parcel, for example when passed in a Bundle.
 */
package com.dorvoria.mobilebanking.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingStep(
    val title: String?,
    val header: String?,
    val image: Int,
    val currentCount: Int = -1
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (title, header, image,
     * currentCount); reordering one side alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(header)
        parcel.writeInt(image)
        parcel.writeInt(currentCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingStep> {
        override fun createFromParcel(parcel: Parcel): OnboardingStep {
            return OnboardingStep(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingStep?> {
            return arrayOfNulls(size)
        }
    }
}
