// Stand-in for the push kit's RemoteMessage of Huawei Mobile Services (HMS push), which Maven Central does not
// serve: a message with its sender and its data payload, read from a Bundle ("from", "data").
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getData() {
        return bundle.getString("data");
    }
}
