// Stand-in for the push kit's HmsMessaging of Huawei Mobile Services (HMS push), which Maven Central does not
// serve: topic subscriptions are kept on this device (no push server reaches it) and always succeed.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class HmsMessaging {
    private static final Set<String> TOPICS = new LinkedHashSet<>();
    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> subscribe(String topic) {
        synchronized (TOPICS) {
            TOPICS.add(topic);
        }
        return Task.succeeded();
    }

    public Task<Void> unsubscribe(String topic) {
        synchronized (TOPICS) {
            TOPICS.remove(topic);
        }
        return Task.succeeded();
    }
}
