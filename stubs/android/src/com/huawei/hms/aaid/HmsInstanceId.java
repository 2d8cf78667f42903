// Stand-in for HmsInstanceId of Huawei Mobile Services (HMS aaid), which Maven Central does not serve: the push
// token of this app instance. With no push server here, the token is made on this device (random, 32 hex
// digits) the first time it is asked for and kept in the app's own preferences, so it stays the same until the
// app's data is cleared.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFERENCES = "hms_instance_id";
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = "token/" + appId + "/" + scope;
        synchronized (HmsInstanceId.class) {
            String token = preferences.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
