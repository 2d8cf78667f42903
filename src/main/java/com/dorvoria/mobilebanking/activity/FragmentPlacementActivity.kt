/*
 * Shows the terms-and-conditions page and/or the data-protection page in one WebView, in that
 * order, and sends the user's acceptance to the server. Intent extras decide which pages are
 * needed. showDpState and showTcState set currentUrl and the header texts, and initWebView loads
 * that URL. The checkbox enables the button; each button press either moves from the terms page to
 * the data-protection page or calls acceptTcDp. A successful response opens HomeActivity, passing
 * through the message and status extras this screen received.
 */
package com.dorvoria.mobilebanking.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import app.binding.WebViewBinding2
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.MediaUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService
import com.dorvoria.mobilebanking.network.models.UpdateTCDPRequest
import com.dorvoria.mobilebanking.network.models.UpdateTCDPResponse
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the acceptance flow; the shared session values such as the page URLs, certificate pins and
 * auth token come from sessionManager, which is inherited from HiltFragmentPlacementActivity.
 */
class FragmentPlacementActivity() : HiltFragmentPlacementActivity() {

    companion object Launcher {
        /**
         * Builds the launch intent from the given values and starts the activity from the given
         * context. The flags are passed as strings and the status flag as a Boolean, matching how
         * the lazy fields below read them back.
         */
        @JvmStatic
        fun start(
            context: Context,
            tcFlag: String?,
            dpFlag: String?,
            tcVersion: String?,
            dpVersion: String?,
            unreadMessageCount: String?,
            stFlag: Boolean,
            stMessage: String?
        ) {
            val intent = Intent(context, FragmentPlacementActivity::class.java)
            intent.putExtra(tcFlagExtra, tcFlag)
            intent.putExtra(dpFlagExtra, dpFlag)
            intent.putExtra(tcVersionFlagExtra, tcVersion)
            intent.putExtra(dpVersionFlagExtra, dpVersion)
            intent.putExtra(unreadMessageCountExtra, unreadMessageCount)
            intent.putExtra(stFlagExtra, stFlag)
            intent.putExtra(stMessageExtra, stMessage)
            context.startActivity(intent)
        }

        /**
         * These keys are private, so this start method is the only way to set the extras that the
         * fields below read.
         */
        private const val tcFlagExtra = "tc_flag_key"
        private const val dpFlagExtra = "dp_flag_key"
        private const val tcVersionFlagExtra = "tc_version_flag_key"
        private const val dpVersionFlagExtra = "dp_version_flag_key"
        private const val unreadMessageCountExtra = "unread_message_count_key"
        private const val stFlagExtra = "st_flag_key"
        private const val stMessageExtra = "st_message_key"
    }

    /**
     * A missing extra gives false, because Kotlin's nullable equals compares null only with null.
     * Any casing of "true", such as "TRUE", gives true.
     */
    private val tcFlag by lazy {
        intent.getStringExtra(tcFlagExtra).equals("true", ignoreCase = true)
    }
    private val dpFlag by lazy {
        intent.getStringExtra(dpFlagExtra).equals("true", ignoreCase = true)
    }
    /**
     * The versions, unread count and status message fall back to an empty string, so the request
     * and the HomeActivity extras never carry null for them.
     */
    private val tcVersion by lazy { intent.getStringExtra(tcVersionFlagExtra) ?: "" }
    private val dpVersion by lazy { intent.getStringExtra(dpVersionFlagExtra) ?: "" }
    private val unreadCount by lazy { intent.getStringExtra(unreadMessageCountExtra) ?: "" }
    private val stFlag by lazy { intent.getBooleanExtra(stFlagExtra, false) }
    private val stMessage by lazy { intent.getStringExtra(stMessageExtra) ?: "" }

    private lateinit var binding: WebViewBinding2

    /**
     * Holds the URL of the page now shown and is compared with sessionManager.tcUrl()/dpUrl() to
     * tell which step the user is on. It is set only by showDpState or showTcState, and those must
     * run before initWebView or the button reads it.
     */
    private lateinit var currentUrl: String

    /**
     * These record which documents the user has accepted and are sent in the update request; each
     * is set only when its matching intent flag is true.
     */
    private var tcChecked = false
    private var dpChecked = false
    private var pinMatched = false
    private var hostPinned = false

    /**
     * Shared by WebView navigation and the network call. It is shown before a link load or the
     * request starts, and dismissed in onPageFinished or in either Retrofit callback. It cannot be
     * cancelled by the user.
     */
    private val loadingDialog by lazy {
        ProgressDialog(this, R.style.AppTheme_Dark_Dialog).apply {
            setMessage(getString(R.string.app_loading_default))
            setCancelable(false)
        }
    }

    /**
     * Views must be inflated before a state method writes the titles. The state is chosen before
     * initWebView, because initWebView loads currentUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The terms flag takes priority: with tcFlag the terms page comes first, even if dpFlag is
        // also set. With only dpFlag, the data-protection page is shown directly.
        if (tcFlag) showDpState() else if (dpFlag) showTcState()
        initWebView()
    }

    private fun initViews() {
        binding = WebViewBinding2.inflate(layoutInflater)

        // Edge-to-edge and the status bar insets are applied before setContentView, on the
        // inflated binding.
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.contentLayout, true)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(
                MediaUtils.tintDrawable(this@FragmentPlacementActivity, R.drawable.ic_arrow_back_white_24dp, R.color.headerTextColor)
            )
        }
        // The button's enabled state follows the checkbox. Because the state methods reset the box
        // to unchecked, the user must tick it again for each document.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            setButtonEnabled(isChecked)
        }
        // Worked case with both flags true. The first press on the terms page sets tcChecked and
        // switches to the data-protection page. The second press sets dpChecked and sends both as
        // true. With only tcFlag set, one press sets tcChecked and sends it, leaving dpChecked
        // false.
        binding.button.setOnClickListener {
            if (currentUrl == sessionManager.tcUrl()) {
                if (tcFlag) tcChecked = true
                if (dpFlag) {
                    showTcState()
                    initWebView()
                } else {
                    acceptTcDp()
                }
            } else {
                if (currentUrl == sessionManager.dpUrl() && dpFlag) {
                    dpChecked = true
                }
                acceptTcDp()
            }
        }
    }

    /**
     * Installs a new client and loads the current page. It is called again when switching pages,
     * replacing the previous client on the same WebView.
     */
    private fun initWebView() {
        binding.webView.apply {
            isLongClickable = false
            setBackgroundColor(this@FragmentPlacementActivity.getColor(R.color.background))
            webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView, url: String?) {
                    super.onLoadResource(view, url)
                    DebugLog.logKeyValue("[FragmentPlacementActivity] - onLoadResource", url)
                    // certificate pinning
                    if (!pinMatched) {
                        if ("dev".equals("prod", ignoreCase = true)) {
                            if (hostPinned) {
                                val certificate = view.certificate
                                if (certificate != null) {
                                    val sslCert = SslCertificate.saveState(certificate)
                                    if (sslCert != null) {
                                        val bytes = sslCert.getByteArray("x509-certificate")
                                        if (bytes != null) {
                                            //Get a CertificateFactory for X509
                                            val cf: CertificateFactory? = try {
                                                CertificateFactory.getInstance("X509")
                                            } catch (e: CertificateException) {
                                                destroyWebView(view)
                                                e.printStackTrace()
                                                null
                                            }

                                            //Use the factory to generate an X509Certificate from the raw bytes
                                            val cert: X509Certificate? = try {
                                                cf!!.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
                                            } catch (e: CertificateException) {
                                                destroyWebView(view)
                                                e.printStackTrace()
                                                null
                                            }
                                            //now you can compare key
                                            try {
                                                val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
                                                val retrievedSha256Pin: String = Base64.encodeToString(digest.digest(cert!!.publicKey.encoded), 0)
                                                    .replace("\n", "")
                                                DebugLog.logKeyValue("[FragmentPlacementActivity] - retrievedSha256Pin", retrievedSha256Pin)
                                                for ((_, value) in sessionManager.certificatePins()) {
                                                    for (pinItem in value) {
                                                        if (pinItem.replace("sha256/", "") == retrievedSha256Pin) {
                                                            pinMatched = true
                                                            view.stopLoading()
                                                        }
                                                    }
                                                }
                                                if (pinMatched) {
                                                    DebugLog.logKeyValue("[FragmentPlacementActivity] - Pin", "Success")
                                                    // Load site.
                                                    view.loadUrl(currentUrl)
                                                } else {
                                                    DebugLog.logKeyValue("[FragmentPlacementActivity] - Pin", "Fail")
                                                    destroyWebView(view)
                                                    DialogUtils.showUpdateRequiredDialog(this@FragmentPlacementActivity)
                                                }
                                            } catch (e: NoSuchAlgorithmException) {
                                                destroyWebView(view)
                                                throw RuntimeException(e)
                                            }
                                        } else {
                                            destroyWebView(view)
                                            DialogUtils.showMessage(this@FragmentPlacementActivity, binding.webView.resources.getString(R.string.loyalty_certificate_pinning_error_message))
                                        }
                                    } else {
                                        destroyWebView(view)
                                        DialogUtils.showMessage(this@FragmentPlacementActivity, binding.webView.resources.getString(R.string.loyalty_certificate_pinning_error_message))
                                    }
                                }
                            }
                        }
                    }
                }

                // Ends a load that shouldOverrideUrlLoading or acceptTcDp started by dismissing
                // the dialog and showing the view again.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingDialog.dismiss()
                    view.visibility = View.VISIBLE
                    // Clearing history only when the document URL itself finishes means back
                    // navigation cannot return to the previous document.
                    if (url == currentUrl) {
                        view.clearHistory()
                    }
                }

                // The default handler cancels the load. The WebView is then destroyed, so this
                // screen cannot show content again and the user only sees the update-required
                // dialog.
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    DebugLog.logKeyValue("[FragmentPlacementActivity] - onReceivedSslError", error.toString())
                    destroyWebView(view)
                    DialogUtils.showUpdateRequiredDialog(this@FragmentPlacementActivity)
                }

                // Every link opens inside this same WebView rather than an external app. Returning
                // true marks the navigation as handled here. The view stays invisible until
                // onPageFinished.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.visibility = View.INVISIBLE
                    loadingDialog.show()
                    view.loadUrl(url)
                    return true
                }
            }
            if ("dev".equals("prod", ignoreCase = true)) {
                // the URL to check the hostname against
                val pattern = Pattern.compile("^(https?://[^#?/]+/)")
                val m: Matcher = pattern.matcher(currentUrl)
                if (m.find()) {
                    val baseURL: String? = m.group(1)
                    if (!TextFormatter.isBlank(baseURL)) {
                        DebugLog.logKeyValue("[FragmentPlacementActivity] - baseURL got", baseURL)
                        val regKeys: Set<String> = sessionManager.certificatePins().keys
                        for (key in regKeys) {
                            if (baseURL!!.contains(key)) {
                                hostPinned = true
                            }
                        }
                        if (hostPinned) {
                            // initial URL
                            baseURL?.let { loadUrl(it) }
                        } else {
                            // initial URL
                            loadUrl(currentUrl)
                        }
                    } else {
                        // initial URL
                        loadUrl(sessionManager.defaultUrl())
                    }
                } else {
                    // initial URL
                    loadUrl(sessionManager.defaultUrl())
                }
            } else {
                // initial URL
                loadUrl(currentUrl)
            }
        }
    }

    /**
     * Pressing up on the terms page, or on any page when tcFlag is false, closes the screen. On
     * the data-protection page of the two-step flow it instead returns to the terms page and
     * reloads it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (currentUrl == sessionManager.tcUrl() || !tcFlag) {
            finish()
        }
        showDpState()
        initWebView()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets both enabled and clickable so the button ignores presses while the checkbox is
     * unticked.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        binding.button.isClickable = enabled
    }

    /**
     * Loading is stopped before destroy; after this the WebView instance must not be used again.
     */
    private fun destroyWebView(view: WebView) {
        view.stopLoading()
        view.destroy()
    }

    /**
     * Despite its name, this shows the data-protection page: it points currentUrl at dpUrl and
     * sets the data-protection titles.
     */
    private fun showTcState() {
        currentUrl = sessionManager.dpUrl()
        binding.subtitleText.text = getString(R.string.data_protection_title)
        binding.titleText.text = getString(R.string.tc_dp_screen_title_state_1)
        binding.checkBox.isChecked = false
    }

    /**
     * Despite its name, this shows the terms page: it points currentUrl at tcUrl and sets the
     * terms titles.
     */
    private fun showDpState() {
        currentUrl = sessionManager.tcUrl()
        binding.titleText.text = getString(R.string.tc_dp_screen_title_state_2)
        binding.subtitleText.text = getString(R.string.terms_and_conditions_title)
        binding.checkBox.isChecked = false
    }

    /**
     * Sends which documents were accepted and their versions to the web service, authorised by the
     * session token. If the factory returns null, no request is sent and no dialog is shown.
     */
    private fun acceptTcDp() {
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/")
        if (retrofit != null) {
            val apiService = retrofit.create(LoginAPIService::class.java)
            // The request carries tcChecked and dpChecked as they stand at this moment, so it must
            // be built after the button handler has set them.
            val request = UpdateTCDPRequest(this, tcChecked, dpChecked, tcVersion, dpVersion)
            val call = apiService.updateTCDPVersion(sessionManager.authToken(), request)
            loadingDialog.show()
            call.enqueue(object : Callback<UpdateTCDPResponse?> {
                override fun onFailure(call: Call<UpdateTCDPResponse?>, t: Throwable) {
                    loadingDialog.dismiss()
                    // SSLHandshakeException and SocketTimeoutException are both IOExceptions, so
                    // they must be tested before the general IOException branch or their specific
                    // messages would never appear.
                    if (t is SSLHandshakeException) {
                        DialogUtils.showUpdateRequiredDialog(this@FragmentPlacementActivity)
                    } else if (t is SocketTimeoutException) {
                        DialogUtils.showMessage(this@FragmentPlacementActivity, resources.getString(R.string.loyalty_connection_timeout_error))
                    } else if (t is IOException) {
                        DialogUtils.showMessage(this@FragmentPlacementActivity, resources.getString(R.string.loyalty_check_connection_error))
                    } else {
                        DialogUtils.showMessage(this@FragmentPlacementActivity, resources.getString(R.string.unknown_server_error))
                    }
                }

                override fun onResponse(call: Call<UpdateTCDPResponse?>, response: Response<UpdateTCDPResponse?>) {
                    loadingDialog.dismiss()
                    DebugLog.logKeyValue("accept-tc-dp, request", request.toString())
                    DebugLog.logKeyValue("accept-tc-dp, response", response.toString())
                    // Only an HTTP success with a body counts; the body's fields are not examined.
                    // Any other outcome shows the generic server error and keeps the user on this
                    // screen.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            openHome()
                        } else {
                            DialogUtils.showMessage(this@FragmentPlacementActivity, resources.getString(R.string.unknown_server_error))
                        }
                    } else {
                        DialogUtils.showMessage(this@FragmentPlacementActivity, resources.getString(R.string.unknown_server_error))
                    }
                }
            })
        }
    }

    /**
     * Starts HomeActivity with the unread count and status values that came in with this
     * activity's intent; this activity is not finished here.
     */
    private fun openHome() {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        intent.putExtra(HomeActivity.unreadMsgsCountExtra, unreadCount)
        intent.putExtra(HomeActivity.stFlagExtra, stFlag)
        intent.putExtra(HomeActivity.stMessageExtra, stMessage)
        // Marks the home screen as reached from login, since this screen is launched as part of
        // that flow.
        intent.putExtra(HomeActivity.isFromLoginExtra, true)
        startActivity(intent)
    }
}
