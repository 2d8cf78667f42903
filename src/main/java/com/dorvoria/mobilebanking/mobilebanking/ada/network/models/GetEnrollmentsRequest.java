/*
 * Is itself the session block used as the body of the enrollment-list request that AdaHomeActivity
 * sends. The constructor passes the session id, device id, device brand, app version and language
 * label to SessionJSONObject, then writes each of them to the debug log. Each value is fetched a
 * second time for logging rather than reused from the super call.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class GetEnrollmentsRequest extends SessionJSONObject {


    public GetEnrollmentsRequest(Activity activity) {
        super(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity)
        );
        // The session id is not written to the log
        DebugLog.logIndented("sessionID", "***", 1);
        DebugLog.logIndented("deviceID", BankingApp.getDeviceId(activity), 1);
        DebugLog.logIndented("buildOs", DeviceUtils.getBrand(), 1);
        DebugLog.logIndented("buildVersion", DeviceUtils.getAppVersion(activity), 1);
        DebugLog.logIndented("language", LanguageHelper.getLanguageLabel(activity), 1);
    }

}
