/*
 * Reports whether the device has a connected Wi-Fi or mobile network and can show a one-button
 * dialog for the offline case. On Android M and later only the active network is examined, and on
 * older versions every network the system lists is scanned; isNetworkUnavailable is the negation
 * of the same check.
 */
package app.choices;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.util2.MiscUtils;

/**
 * Utility helpers related to network availability checks.
 */
public abstract class NetworkUtils2 {

    /**
     * Checks current network connectivity via Wi-Fi or mobile transport.
     */
    public static boolean isNetworkAvailable(Activity activity) {

        final ConnectivityManager conMan =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean wifi = false;
        boolean mobile = false;

        // When the connectivity service is absent, both flags stay false and the method reports no
        // network.
        if (conMan != null) {

            // On this branch only the active network counts, so an active connection of any other
            // type, such as ethernet, makes the result false.
            if (MiscUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {

                final NetworkInfo netInfo = conMan.getActiveNetworkInfo();

                if (netInfo != null) {

                    wifi = (netInfo.getType() == ConnectivityManager.TYPE_WIFI && netInfo.isConnected());
                    mobile = (netInfo.getType() == ConnectivityManager.TYPE_MOBILE && netInfo.isConnected());
                }

            } else {

                // Older path: any listed network whose type name matches "WIFI" or "MOBILE"
                // (case-insensitive) and is connected sets its flag. One such network is enough.
                final NetworkInfo[] netInfo = conMan.getAllNetworkInfo();

                for (NetworkInfo netInf : netInfo) {

                    final String networkType = netInf.getTypeName();

                    if (networkType.equalsIgnoreCase("WIFI")) {
                        if (netInf.isConnected()) {
                            wifi = true;
                        }
                    }

                    if (networkType.equalsIgnoreCase("MOBILE")) {
                        if (netInf.isConnected()) {
                            mobile = true;
                        }
                    }
                }

            }
        }

        // true if wifi OR mobile, false only if both are off
        return (wifi || mobile);

    }

    // The loan and payment screens check and report a missing connection under these names.
    public static boolean isNetworkUnavailable(Activity activity) {
        return !isNetworkAvailable(activity);
    }

    public static void showNoInternetDialog(Context context) {
        // The null listener means OK only dismisses the dialog, with no retry action.
        new android.app.AlertDialog.Builder(context)
                .setMessage(com.dorvoria.mobilebanking.R.string.network_error_no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
