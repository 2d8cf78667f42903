package app.security;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection check for the screens that show the no-internet dialog when isNetworkAvailable
 * returns true: it answers true when no network is connected.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan == null ? null : conMan.getActiveNetworkInfo();
        return netInfo == null || !netInfo.isConnected();
    }

    public static void showNoInternetDialog(Context context) {
        app.choices.NetworkUtils2.showNoInternetDialog(context);
    }
}
