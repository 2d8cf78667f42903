// Stand-in for the location kit's LocationCallback of Huawei Mobile Services (HMS location), which Maven Central
// does not serve.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
