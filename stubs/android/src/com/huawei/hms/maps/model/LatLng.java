// Stand-in for the map kit's LatLng of Huawei Mobile Services (HMS maps), which Maven Central does not serve:
// a point in degrees.
package com.huawei.hms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
