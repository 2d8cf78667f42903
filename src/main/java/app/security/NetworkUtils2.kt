package app.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util2.DialogUtils

object NetworkUtils2 {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network, activeNetwork is null, the capabilities lookup yields null, and
        // the result is false.
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }

    /**
     * Both callbacks are empty, so the dialog only informs. Its single OK label is passed as the
     * negative button.
     */
    fun showNoInternetDialog(context: Context) {
        DialogUtils.showConfirmDialog(
            context = context,
            title = context.getString(R.string.lost_wifi),
            content = context.getString(R.string.lost_wifi_message),
            isHtml = false,
            negativeBtnText = context.getString(R.string.OK),
            callback = object : DialogUtils.DialogCallback{
                override fun onPositive() {

                }

                override fun onNegative() {
                }

            }
        )
    }
}
