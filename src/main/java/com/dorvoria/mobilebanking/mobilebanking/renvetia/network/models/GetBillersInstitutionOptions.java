/*
 * One selectable option for a biller, holding a code and a description. It implements Parcelable
 * so Android can pass it between components. writeToParcel writes code and then description, and
 * the Parcel constructor reads them back in that same order, so the two methods must change
 * together.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBillersInstitutionOptions implements Parcelable {


    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<GetBillersInstitutionOptions> CREATOR =
            new Creator<GetBillersInstitutionOptions>() {
                @Override
                public GetBillersInstitutionOptions createFromParcel(Parcel in) {
                    return new GetBillersInstitutionOptions(in);
                }

                @Override
                public GetBillersInstitutionOptions[] newArray(int size) {
                    return new GetBillersInstitutionOptions[size];
                }
            };


    private final String code;
    private final String description;

    public GetBillersInstitutionOptions(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Read order must match writeToParcel: the first string is code, the second is description.
     * Swapping the order would exchange the two values.
     */
    protected GetBillersInstitutionOptions(Parcel in) {
        code = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
    }
}
