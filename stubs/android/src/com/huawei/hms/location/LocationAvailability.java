// Stand-in for the location kit's LocationAvailability of Huawei Mobile Services (HMS location), which Maven
// Central does not serve. The stand-in location service never reports a change of availability.
package com.huawei.hms.location;

public final class LocationAvailability {
    private LocationAvailability() {
    }
}
