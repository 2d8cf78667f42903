// Stand-in for the map kit's OnMapReadyCallback of Huawei Mobile Services (HMS maps), which Maven Central does
// not serve.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
