// Stand-in for AGConnectOptionsBuilder of Huawei AppGallery Connect (agconnect-core), which Maven Central does not
// serve: builds the app's AppGallery Connect options, which the real library reads from the agconnect-services.json
// that the app ships in its assets.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(context.getApplicationContext());
    }
}
