// Stand-in for the map kit's MapsInitializer of Huawei Mobile Services (HMS maps), which Maven Central does not
// serve: the stand-in map loads no tiles, so the key is only kept.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }
}
