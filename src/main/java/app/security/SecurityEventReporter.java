/*
 * Logs named security events through HmsServiceHelper.logEvent, each enriched with app and device
 * details. Every public report method checks its arguments and passes a fixed event name to
 * sendEvent. The two methods that accept a bundle let callers attach extra fields, and sendEvent
 * adds its standard fields to that same bundle. The Companion declares no members.
 */
package app.security;

import android.content.Context;
import android.os.Bundle;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.HmsServiceHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions for reporting security events as analytics events.
 */
public final class SecurityEventReporter {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Adds the OS, build version, device id, device model and OS version to the bundle and logs the event.
     */
    private void sendEvent(Context context, String event, Bundle bundle) {
        // Events without caller data get a fresh bundle so the standard fields can always be
        // added.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // These keys are written after any supplied by the caller, so a caller value under the
        // same key is overwritten.
        bundle.putString("build_os", "Android");
        bundle.putString("build_version", DeviceUtils.getAppVersion(context));
        String deviceId = BankingApp.getDeviceId(context);
        // A missing device id is sent as an empty string rather than left out.
        if (deviceId == null) {
            deviceId = "";
        } else {
            Intrinsics.checkNotNull(deviceId);
        }
        bundle.putString("device_id", deviceId);
        bundle.putString("device_model", DeviceUtils.getDeviceName());
        bundle.putString("os_version", DeviceUtils.getOsVersion());
        HmsServiceHelper.logEvent(context, event, bundle);
    }

    public final void reportAppTampered(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sendEvent(context, "event_app_tampered", null);
    }

    public final void reportDevOptionsEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sendEvent(context, "event_dev_opt_enabled", null);
    }

    public final void reportDeviceRooted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sendEvent(context, "event_device_rooted", null);
    }

    public final void reportEmulatorDetected(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sendEvent(context, "event_emulator_detected", null);
    }

    public final void reportLsposedDetected(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the other reports, this one requires a bundle, and sendEvent modifies the
        // caller's bundle object itself.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        sendEvent(context, "event_lsposed_detected", bundle);
    }

    public final void reportSecurityFlagged(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        sendEvent(context, "event_security_flagged", bundle);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
