// Stand-in for the map kit's BitmapDescriptorFactory of Huawei Mobile Services (HMS maps), which Maven Central
// does not serve.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
