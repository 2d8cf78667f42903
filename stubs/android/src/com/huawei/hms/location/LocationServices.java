// Stand-in for the location kit's LocationServices of Huawei Mobile Services (HMS location), which Maven Central
// does not serve.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
