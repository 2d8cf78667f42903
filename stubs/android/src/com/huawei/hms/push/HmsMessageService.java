// Stand-in for the push kit's HmsMessageService of Huawei Mobile Services (HMS push), which Maven Central does not
// serve: the base of the service that receives push messages and new tokens. No push server reaches this
// machine, so only a caller (a test) hands it a message or a token.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
