// Stand-in for the push kit's HmsMessageService of Huawei Mobile Services (HMS push), which Maven Central does not
// serve: the base of the service that receives push messages and new tokens. No push server reaches this
// machine; the push service's delivery is the MESSAGING_EVENT intent that starts the app's service, whose
// extras ("from", "data") are the message handed to onMessageReceived.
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.huawei.push.action.MESSAGING_EVENT".equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
