// Stand-in for HiAnalyticsInstance of Huawei Mobile Services (HMS analytics), which Maven Central does not serve:
// no analytics server is reached from here, so events go to the log only.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.d("HiAnalytics", eventId + " " + params);
    }
}
