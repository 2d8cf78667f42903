/*
 * Judges whether the device is rooted or hooked by combining four checks in isCompromised: an
 * installed package from the SecretStrings list, an installed app declaring xposedminversion
 * metadata, a su command that starts, and a stack frame whose class cannot be resolved. The checks
 * stop at the first hit, in that order. Both package scans report what they found through
 * SecurityEventReporter before returning true, and the singleton instance exists only to reach the
 * private app listing.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.List;

import app.auth.SecretStrings;
import kotlin.jvm.internal.Intrinsics;

public final class RootDetector {

    public static final RootDetector instance;
    static {
        instance = new RootDetector();
    }

    private RootDetector() {}

    private final List<ApplicationInfo> getInstalledApps(final Context context) {
        // Flag 128 is PackageManager.GET_META_DATA, which hasXposed needs so that info.metaData is
        // filled in.
        final List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        return installedApplications;
    }

    /**
     * Reads xposedminversion as an int and, when that yields the -1 default, as a string, so an
     * int value of -1 is retried as a string. The first app with a non-null value has its label
     * and version reported, and the scan stops.
     */
    private static final boolean hasXposed(final Context context) {
        for (final ApplicationInfo info : instance.getInstalledApps(context)) {
            final Bundle metaData = info.metaData;
            String s = null;
            Label_0074: {
                if (metaData != null && metaData.containsKey("xposedminversion")) {
                    final int int1 = metaData.getInt("xposedminversion", -1);
                    if (int1 == -1) {
                        s = metaData.getString("xposedminversion");
                    }
                    else {
                        s = String.valueOf(int1);
                    }
                    if (s != null) {
                        break Label_0074;
                    }
                }
                // Reached when the key is absent or the string read returned null, so the app
                // counts as not matching.
                s = null;
            }
            final String s2 = s;
            if (s2 != null) {
                final Bundle bundle = new Bundle();
                bundle.putString("application_label", context.getPackageManager().getApplicationLabel(info).toString());
                bundle.putString("xposed_version", s2);
                new SecurityEventReporter().reportLsposedDetected(context, bundle);
                return true;
            }
        }
        return false;
    }

    /**
     * Needs an exact package name match against the list; the first hit is reported through
     * reportLsposedDetected under the suspicious_package_name key.
     */
    private static final boolean hasSuspiciousPackage(final Context context) {
        final SecretStrings secretStrings = SecretStrings.Companion.getInstance();
        for (final ApplicationInfo applicationInfo : instance.getInstalledApps(context)) {
            if (secretStrings.getSuspiciousPackages().contains(applicationInfo.packageName)) {
                final Bundle bundle = new Bundle();
                bundle.putString("suspicious_package_name", applicationInfo.packageName);
                new SecurityEventReporter().reportLsposedDetected(context, bundle);
                return true;
            }
        }
        return false;
    }

    // A stack frame whose class the app's class loader cannot resolve points to injected code
    private static final boolean hasHookedStack(final Context context) {
        // A new Exception captures the current call stack; each frame's class is then looked up
        // through the app's class loader without being initialized.
        final StackTraceElement[] stackTrace = new Exception().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        for (int length = stackTrace.length, i = 0; i < length; ++i) {
            try {
                Class.forName(stackTrace[i].getClassName(), false, context.getClassLoader());
            }
            catch (ClassNotFoundException ex) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isCompromised(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return hasSuspiciousPackage(context) || hasXposed(context) || hasSuBinary() || hasHookedStack(context);
    }

    /**
     * Counts root as present whenever starting su succeeds at all. The streams are closed and the
     * process destroyed at once without waiting for it, and any exception, such as su not being
     * found, returns false.
     */
    private static final boolean hasSuBinary() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            return true;
        }
        catch (Exception ex) {
            return false;
        }
        finally {
            if (process != null) {
                try {
                    process.getOutputStream().close();
                    process.getInputStream().close();
                    process.getErrorStream().close();
                }
                catch (Exception ignored) {
                }
                process.destroy();
            }
        }
    }
}
