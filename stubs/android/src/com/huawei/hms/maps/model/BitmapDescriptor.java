// Stand-in for the map kit's BitmapDescriptor of Huawei Mobile Services (HMS maps), which Maven Central does not
// serve: the picture of a marker.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
