// Stand-in for the map kit's CameraUpdate of Huawei Mobile Services (HMS maps), which Maven Central does not
// serve: a move of the camera to a point, to a zoom level, or both.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
