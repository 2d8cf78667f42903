package app.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.R

object NetworkUtils2 {
    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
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
    @JvmStatic
    fun showNoInternetDialog(context: Context) {
        DialogUtils.showTitledDialog(
            context,
            context.getString(R.string.lost_wifi),
            context.getString(R.string.lost_wifi_message),
            null,
            context.getString(R.string.OK),
            object : DialogUtils.DialogCallback{
                override fun onPositive() {

                }

                override fun onNegative() {
                }

            }
        )
    }
}
