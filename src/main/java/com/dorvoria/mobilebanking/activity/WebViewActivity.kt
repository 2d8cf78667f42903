/*
 * Hosts a single WebView screen. Companion helpers pack a URL and display flags into an Intent.
 * onCreate then checks connectivity, resolves the URL through ServiceFactory, and either loads it
 * or hands a wallet-scheme URL to the confirmation screen. setupViews must run first, since it
 * inflates the binding and installs the WebViewClient and WebChromeClient that later callbacks
 * depend on. The clients share mutable state with the activity: currentUrl, the pin and base-URL
 * flags, and the pending permission request that the camera launcher grants once access is
 * allowed. The screen ends by finishing with a result for the completed-verification redirect, or
 * by starting SwiftPassConfirmationActivity and finishing.
 */
package com.dorvoria.mobilebanking.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.binding.WebViewBinding
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.payqr.activities.SwiftPassConfirmationActivity
import app.auth.SecretStrings
import dagger.hilt.android.AndroidEntryPoint
import app.security.ViewInsets
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.regex.Pattern
import javax.inject.Inject
import app.choices.ServiceFactory
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.DialogUtils.DialogCallback
import app.util2.MiscUtils
import app.util2.TextFormatter

/**
 * WebView-backed screen that loads a URL under a toolbar, optionally applies SSL pin
 * verification when the build flavor is `prod`, and intercepts known result callbacks
 * (Philsys verify, mobile-wallet deep links) back to the host app.
 *
 * Entry points:
 * - [launchWithUrl] — open a URL.
 * - [launchWithTitle] — open a URL with an explicit toolbar title.
 * - [launchTransparentToolbar] — open a URL with a toolbar title, optionally with the
 *   transparent toolbar styling.
 * - [launchSwiftPass] — open a SwiftPass URL with the SwiftPass user agent enabled.
 *
 * Lifecycle:
 * - Connectivity guard ([isNetworkConnected]); shows a message instead of loading when offline.
 * - Generic URL rewriting via [ServiceFactory.resolveUrl]. URLs starting with
 *   `examplemobilewallet://` skip the WebView load and route directly to
 *   [SwiftPassConfirmationActivity].
 * - With pinning enabled, the base URL is checked against the pinned hosts before loading,
 *   then the certificate's public key is checked against the SHA-256 pins in `onLoadResource`.
 * - Otherwise, plain `loadUrl`.
 *
 * Permissions:
 * - `CAMERA` permission requested lazily via [cameraPermissionLauncher] when a page asks for
 *   video capture.
 *
 * Callbacks:
 * - `?status=COMPLETED&session_id=...` — Philsys verify URL; result is set and the activity finishes.
 * - `examplemobilewallet://...` — SwiftPass confirm path; routes to [SwiftPassConfirmationActivity].
 */
@AndroidEntryPoint
class WebViewActivity : HiltWebViewActivity() {
	
	@Inject
	lateinit var secretStrings: SecretStrings

	companion object {
		/**
		 * Extra keys shared by the launch helpers and the reads in setupViews and onCreate. The
		 * other extras use inline string keys, which must match exactly on the writing and reading
		 * sides.
		 */
		private const val EXTRA_URL = "url"
		private const val EXTRA_SWIFTPASS = "extra_swiftpass"

		/** Opens [url] in the WebView. */
		@JvmStatic
		fun launchWithUrl(context: Context, url: String?) {
			val intent = Intent(context, WebViewActivity::class.java)
			// CLEAR_TOP clears the activities above an existing instance in the task. Without
			// SINGLE_TOP, that instance is itself recreated with the new Intent rather than
			// stacked twice.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			intent.putExtra(EXTRA_URL, url)
			context.startActivity(intent)
		}

		/** The name other screens open [url] under. */
		@JvmStatic
		fun launch(context: Context, url: String?) = launchWithUrl(context, url)

		/** Opens [url] in the WebView with an explicit toolbar [title]. */
		@JvmStatic
		fun launchWithTitle(context: Context, url: String?, title: String?) {
			val intent = Intent(context, WebViewActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			intent.putExtra(EXTRA_URL, url)
			intent.putExtra("toolbar_title", title)
			context.startActivity(intent)
		}

		/**
		 * Opens [url] in the WebView with an explicit toolbar [title]; when [isTransparent] is
		 * true the toolbar uses the transparent styling.
		 */
		@JvmStatic
		fun launchTransparentToolbar(
			context: Context,
			url: String?,
			title: String?,
			isTransparent: Boolean?,
		) {
			val intent = Intent(context, WebViewActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			intent.putExtra(EXTRA_URL, url)
			intent.putExtra("toolbar_title", title)
			// Passed as a nullable Boolean. setupViews reads it with a false default, so a null
			// value behaves like false.
			intent.putExtra("extra_transparent_toolbar", isTransparent)
			context.startActivity(intent)
		}

		/**
		 * Opens [url] in the WebView configured for SwiftPass — supplies the SwiftPass user
		 * agent. Opens the merchant confirmation screen on `examplemobilewallet://` redirects.
		 */
		@JvmStatic
		fun launchSwiftPass(
			context: Context,
			url: String?,
			title: String?,
			extraQuickActionAccountNoKey: String?,
			transfetToSwiftPass: String?,
		) {
			val intent = Intent(context, WebViewActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			intent.putExtra(EXTRA_URL, url)
			intent.putExtra("toolbar_title", title)
			intent.putExtra(
				"QUICK_ACTION_ACCOUNT_NO_KEY",
				extraQuickActionAccountNoKey,
			)
			// This flag alone makes setupViews replace the user agent. The account key and
			// transfer method stored next to it are only forwarded later, by
			// showSwiftPassConfirmation.
			intent.putExtra(EXTRA_SWIFTPASS, true)
			intent.putExtra("extra_transfer_method", transfetToSwiftPass)
			context.startActivity(intent)
		}
	}

	/**
	 * Holds the resolved target URL. onPageFinished compares against it to clear history, the pin
	 * check reloads it, and showSwiftPassConfirmation parses its query string.
	 */
	private var currentUrl: String? = null
	/**
	 * Saved by onPermissionRequest so the camera permission callback can grant the page's request
	 * after the system dialog returns.
	 */
	var pendingPermissionRequest: PermissionRequest? = null
	var pendingResources: Array<String>? = null
	/**
	 * pinVerified stops the onLoadResource check from repeating once a pin has matched.
	 * baseUrlTrusted is set in onCreate when the base URL starts with a pin map key.
	 */
	private var pinVerified = false
	private var baseUrlTrusted = false

	private lateinit var binding: WebViewBinding

	/**
	 * Created on first show and dismissed in onPageFinished. It is not cancelable, so the user
	 * cannot close it while the page loads.
	 */
	private val progressDialog: ProgressDialog by lazy {
		ProgressDialog(this).apply {
			setMessage(getString(R.string.progress_loading))
			setCancelable(false)
		}
	}

	private fun setupViews() {
		// Inflated first because every later step, including both WebView clients and
		// destroyWebView, goes through the binding.
		binding = WebViewBinding.inflate(layoutInflater)

		enableEdgeToEdge()
		ViewInsets.applyWindowInsets(this, binding.appBar)
		ViewInsets.applySystemBarInsets(binding.webView, bottom = true)

		setContentView(binding.root)

		if (intent.getBooleanExtra("extra_transparent_toolbar", false)) {
			WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
			binding.appBar.setBackgroundColor(getColor(R.color.teller_home_background))
			binding.toolbar.setTitleTextColor(getColor(R.color.white))
			binding.divider.visibility = View.VISIBLE
			// mutate() gives this drawable its own state, so the white tint does not spread to
			// other users of the same back icon resource.
			ContextCompat.getDrawable(this, R.drawable.ic_back)?.let { d ->
				d.mutate().setTint(ContextCompat.getColor(this, R.color.white))
				binding.toolbar.navigationIcon = d
			}
		}

		setSupportActionBar(binding.toolbar)
		supportActionBar?.let { actionBar ->
			actionBar.setDisplayHomeAsUpEnabled(true)
			val title = intent.getStringExtra("toolbar_title")
			// A missing title extra shows an empty title rather than the activity label.
			actionBar.title = title.orEmpty()
		}

		binding.webView.settings.javaScriptEnabled = true
		binding.webView.settings.setSupportZoom(true)
		binding.webView.settings.domStorageEnabled = true

		if (intent.getBooleanExtra(EXTRA_SWIFTPASS, false)) {
			binding.webView.settings.userAgentString = secretStrings.swiftPassUserAgent()
		}

		binding.webView.webViewClient = object : WebViewClient() {
			// Runs for each resource until pinVerified is true, and only when baseUrlTrusted is
			// set. In that case onCreate loaded just the base URL, so the certificate read here
			// belongs to that host before the full URL is loaded.
			override fun onLoadResource(view: WebView, url: String?) {
				super.onLoadResource(view, url)
				DebugLog.logKeyValue("[WebViewActivity] - onLoadResource", url)

				if (!pinVerified) {
					if ("dev".equals("prod", ignoreCase = true)) {
						if (baseUrlTrusted) {
							val certificate = view.certificate
							certificate?.let { cert ->
								val bundle = SslCertificate.saveState(cert) ?: run {
									destroyWebView(view)
									DialogUtils.showMessage(
										this@WebViewActivity,
										resources.getString(R.string.ssl_required_message),
									)
									return@let
								}

								val bytes = bundle.getByteArray("x509-certificate") ?: run {
									destroyWebView(view)
									DialogUtils.showMessage(
										this@WebViewActivity,
										resources.getString(R.string.ssl_required_message),
									)
									return@let
								}

								// Re-parses the saved DER bytes into an X509Certificate to reach
								// its public key. A parse failure destroys the WebView.
								var certificate1: Certificate? = null
								try {
									val cf = CertificateFactory.getInstance("X509")
									certificate1 =
										cf.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
								} catch (e: CertificateException) {
									destroyWebView(view)
									e.printStackTrace()
								}

								try {
									val md = MessageDigest.getInstance("SHA-256")
									// The pin is the Base64 of the SHA-256 digest of the encoded
									// public key. Flag 0 is Base64.DEFAULT, so a 32-byte digest
									// becomes 44 characters plus a trailing newline, which the
									// next line strips.
									var retrievedSha256Pin = Base64.encodeToString(
										md.digest(certificate1!!.publicKey.encoded),
										0,
									)
									retrievedSha256Pin = retrievedSha256Pin.replace("\n", "")
									DebugLog.logKeyValue(
										"[WebViewActivity] - retrievedSha256Pin",
										retrievedSha256Pin,
									)

									// Scans every pin list of every host entry, not only the
									// current host's. Configured pins carry a sha256/ prefix that
									// is removed before comparing. A match sets pinVerified and
									// stops the current load.
									for ((_, value) in secretStrings.certificatePins()) {
										for (sha256PinValue in value) {
											if (sha256PinValue.replace(
													"sha256/",
													"",
												) == retrievedSha256Pin
											) {
												pinVerified = true
												view.stopLoading()
											}
										}
									}
								} catch (e: NoSuchAlgorithmException) {
									destroyWebView(view)
									throw RuntimeException(e)
								}

								// On success the full currentUrl replaces the base-URL page. On
								// failure the WebView is destroyed and the update-required dialog
								// is shown.
								if (pinVerified) {
									DebugLog.logKeyValue("[WebViewActivity] - Pin", "Success")
									view.loadUrl(currentUrl!!)
								} else {
									DebugLog.logKeyValue("[WebViewActivity] - Pin", "Fail")
									destroyWebView(view)
									DialogUtils.showUpdateRequiredDialog(this@WebViewActivity)
								}
							}
						}
					}
				}
			}

			override fun onPageFinished(view: WebView, url: String?) {
				super.onPageFinished(view, url)
				// Clears back history when the target page finishes. The back key in onKeyDown
				// then cannot return to earlier pages, such as the base-URL page loaded for the
				// pin check.
				if (url == currentUrl) {
					view.clearHistory()
				}

				if (progressDialog.isShowing) {
					progressDialog.dismiss()
				}
			}

			// Any SSL error ends the session. The default handler behavior cancels the load, then
			// the WebView is destroyed and the update-required dialog is shown.
			override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
				super.onReceivedSslError(view, handler, error)
				DebugLog.logKeyValue("[WebViewActivity] - onReceivedSslError", error.toString())
				destroyWebView(view)
				DialogUtils.showUpdateRequiredDialog(this@WebViewActivity)
			}

			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest,
			): Boolean {
				val uri = request.url
				val url = uri.toString()

				if (!TextFormatter.isBlank(url)) {
					// Matched by substring anywhere in the URL. For example,
					// ...?status=COMPLETED&session_id=abc&docid=42 returns session id abc and
					// document id 42. A missing docid is put as null.
					if (url.contains("status=COMPLETED") && url.contains("session_id=")) {
						DebugLog.logKeyValue("Philsys Verify URL", url)
						val sessionId = uri.getQueryParameter("session_id")
						val documentId = uri.getQueryParameter("docid")

						val resultIntent = Intent()
						resultIntent.putExtra("philsys_verify_session_id_flag", sessionId)
						resultIntent.putExtra("philsys_verify_document_id_flag", documentId)
						setResult(RESULT_OK, resultIntent)
						finish()
						return true
					} else if (url.startsWith("examplemobilewallet://")) {
						currentUrl = url
						showSwiftPassConfirmation()
						return true
					}
				}
				// Other URLs fall through to the default, which lets the WebView load them itself.
				return super.shouldOverrideUrlLoading(view, request)
			}
		}

		binding.webView.webChromeClient = object : WebChromeClient() {
			override fun onPermissionRequest(request: PermissionRequest) {
				DebugLog.logArray("[SwiftPassActivity] - onPageRequestPermission", request.resources)

				pendingPermissionRequest = request
				pendingResources = request.resources

				// Only the first requested resource is inspected. For video capture the request is
				// granted at once if camera permission is already held; otherwise the launcher
				// callback grants it later.
				val resources = pendingResources!!
				if (resources[0].equals("android.webkit.resource.VIDEO_CAPTURE", ignoreCase = true)) {
					if (!ensureCameraPermission()) {
						request.grant(resources)
					}
				}
			}
		}
	}

	/** Returns true when the camera permission is missing and has been requested. */
	private fun ensureCameraPermission(): Boolean {
		val granted = ContextCompat.checkSelfPermission(
			this,
			Manifest.permission.CAMERA,
		) == PackageManager.PERMISSION_GRANTED

		if (!granted) {
			// When a rationale is due, a dialog explains first. Its negative button requests the
			// permission, while its positive button finishes with RESULT_CANCELED.
			if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
				DialogUtils.showCustomDialog(this, "",
					getString(R.string.camera_permission_rationale, getString(R.string.app_name)),
					true, getString(R.string.dialog_ok), getString(R.string.dialog_cancel), object : DialogCallback {
						override fun onPositive() {
							setResult(RESULT_CANCELED)
							finish()
						}

						override fun onNegative() {
							cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
						}
					}
				)
			} else {
				cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
			}
			// Returning true tells onPermissionRequest not to grant now, because the pending
			// request is granted from the launcher callback.
			return true
		}
		return false
	}

	/**
	 * Registered as a field initializer so registration happens before the activity starts, as the
	 * Activity Result API requires.
	 */
	private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
		ActivityResultContracts.RequestPermission(),
	) { granted ->
		if (granted) {
			// Grants the request saved by onPermissionRequest, with exactly the resources it asked
			// for.
			val request = pendingPermissionRequest
			val resources = pendingResources
			if (request != null && resources != null) {
				request.grant(resources)
			}
		} else {
			// On denial, the dialog's positive button finishes with RESULT_CANCELED. The negative
			// button opens this app's details page in system settings.
			DialogUtils.showCustomDialog(
				this, "", getString(R.string.camera_permission_denied),
				false, getString(R.string.settings),
				getString(android.R.string.cancel), object : DialogCallback {
					override fun onPositive() {
						setResult(RESULT_CANCELED)
						finish()
					}

					override fun onNegative() {
						val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
						intent.data = Uri.fromParts("package", packageName, null)
						startActivity(intent)
					}
				})
		}
	}

	/**
	 * Removes the WebView from the root layout before destroy, since WebView.destroy expects the
	 * view to be out of the hierarchy. destroy is skipped while it is still attached.
	 */
	private fun destroyWebView(view: WebView) {
		view.stopLoading()
		val parent = binding.root as ViewGroup
		parent.removeView(binding.webView)
		binding.webView.removeAllViews()
		if (!binding.webView.isAttachedToWindow) {
			binding.webView.destroy()
		}
	}

	private fun showSwiftPassConfirmation() {
		// A null URL shows an error dialog, and only that dialog's negative button finishes the
		// activity.
		if (currentUrl == null) {
			DialogUtils.showMessageWithListener(
				this,
				"An unexpected error has occurred. Please try again.",
				object : DialogCallback {
					override fun onPositive() {}

					override fun onNegative() {
						finish()
					}
				},
			)
		}

		val uri = Uri.parse(currentUrl!!)
		val orderNo = uri.getQueryParameter("orderNo")
		val merchantId = uri.getQueryParameter("merchantID")
		val merchantName = uri.getQueryParameter("merchantName")
		val transactionAmount = uri.getQueryParameter("transactionAmount")
		val transactionRefNo = uri.getQueryParameter("transactionRefNo")
		val signature = uri.getQueryParameter("signature")

		val transferMethod =
			intent.getStringExtra("extra_transfer_method")

		DebugLog.logKeyValue("Order No", orderNo)
		DebugLog.logKeyValue("Merchant ID", merchantId)
		DebugLog.logKeyValue("Merchant Name", merchantName)
		DebugLog.logKeyValue("Transaction Amount", transactionAmount)
		DebugLog.logKeyValue("Transaction Ref No", transactionRefNo)
		DebugLog.logKeyValue("Signature", signature)
		DebugLog.logKeyValue("Transfer Method", transferMethod)

		// Labels and values are parallel lists: each index pairs a label with its value, so both
		// lists must change together. The merchant ID travels separately as MERCHANT_ID_KEY.
		val names = ArrayList<String>()
		names.add("Order No.")
		names.add("Merchant Name")
		names.add("Transaction Amount")
		names.add("Transaction Reference No.")

		val values = ArrayList<String?>()
		values.add(orderNo)
		values.add(merchantName)
		values.add(TextFormatter.formatAmount(transactionAmount))
		values.add(transactionRefNo)

		// The confirmation screen gets the amount parsed by TextFormatter, the display lists and
		// the merchant ID. It also gets the account key and transfer method, which are copied from
		// this activity's launch Intent via getIntent().
		val intent = Intent(this, SwiftPassConfirmationActivity::class.java).apply {
			putExtra("check_token_auth_extra", true)
			putExtra("txn_type_extra", "qrpay")
			putExtra("amount_extra", TextFormatter.parseAmount(transactionAmount))
			putExtra("toolbar_name_key", getString(R.string.swiftpass_merchant_confirmation))
			putStringArrayListExtra("field_names_key", names)
			putStringArrayListExtra("field_values_key", values)
			putExtra(
				"MERCHANT_ID_KEY",
				merchantId,
			)
			putExtra(
				"QUICK_ACTION_ACCOUNT_NO_KEY",
				getIntent().getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY"),
			)
			putExtra("extra_transfer_method", transferMethod)
		}
		startActivity(intent)
		// Finishing here means back from the confirmation screen does not return to the WebView.
		finish()
	}

	private fun isNetworkConnected(): Boolean {
		// Below API 23, every network's info is scanned for a connected WIFI or MOBILE type; from
		// 23 on, only the active network is checked. Other transports, such as Ethernet or VPN,
		// count as offline on both paths.
		val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
		var isConnectedWifi = false
		var isConnectedMobile = false

		if (cm != null) {
			if (!MiscUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
				for (info in cm.allNetworkInfo) {
					if (info.typeName.equals("WIFI", ignoreCase = true)) {
						if (info.isConnected) {
							isConnectedWifi = true
						}
					}
					if (info.typeName.equals("MOBILE", ignoreCase = true)) {
						if (info.isConnected) {
							isConnectedMobile = true
						}
					}
				}
			} else {
				val info = cm.activeNetworkInfo
				if (info != null) {
					isConnectedWifi =
						info.type == ConnectivityManager.TYPE_WIFI && info.isConnected
					isConnectedMobile =
						info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected
				}
			}
		}

		return isConnectedWifi || isConnectedMobile
	}

	/**
	 * The up arrow closes the screen immediately, unlike the back key, which walks WebView history
	 * first.
	 */
	override fun onSupportNavigateUp(): Boolean {
		finish()
		return true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Views and clients must exist before any load, so setup comes before the connectivity
		// check.
		setupViews()

		// When offline, only a message is shown; nothing loads and the screen stays open.
		if (!isNetworkConnected()) {
			DialogUtils.showMessage(this, getString(R.string.no_internet))
		} else if (getIntent() != null && !isActionBlocked()) {
			currentUrl = getIntent().getStringExtra(EXTRA_URL)

			if (currentUrl != null && !currentUrl!!.isBlank()) {
				// Non-blank URLs go through ServiceFactory.resolveUrl before any check; a blank
				// one is used as it is.
				currentUrl = ServiceFactory.resolveUrl(currentUrl!!)
				DebugLog.logKeyValue("Generic URL", currentUrl)
			}

			// A wallet-scheme start URL skips the WebView and goes straight to the confirmation
			// screen.
			if (currentUrl!!.startsWith("examplemobilewallet://")) {
				showSwiftPassConfirmation()
			} else if ("dev".equals("prod", ignoreCase = true)) {
				progressDialog.show()

				val pattern = Pattern.compile("^(https?://[^#?/]+/)")
				val matcher = pattern.matcher(currentUrl)

				if (matcher.find()) {
					val baseUrl = matcher.group(1)

					if (!TextFormatter.isBlank(baseUrl)) {
						DebugLog.logKeyValue("[WebViewActivity] - baseURL got", baseUrl)
						// Trusted when the base URL starts with any pin map key. Then only the
						// base URL loads here, and onLoadResource loads currentUrl after a pin
						// matches.
						for (url in secretStrings.certificatePins().entries) {
							if (baseUrl!!.startsWith(url.key)) {
								baseUrlTrusted = true
							}
						}

						if (baseUrlTrusted && baseUrl != null) {
							binding.webView.loadUrl(baseUrl)
						} else {
							binding.webView!!.loadUrl(currentUrl!!)
						}
					} else {
						binding.webView!!.loadUrl(secretStrings.fallbackUrl())
					}
				} else {
					binding.webView!!.loadUrl(secretStrings.fallbackUrl())
				}
			} else {
				// Direct path: loads currentUrl behind the progress dialog, which onPageFinished
				// dismisses.
				progressDialog.show()
				binding.webView.loadUrl(currentUrl!!)
			}
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Back walks WebView history and finishes only when none is left. Because onPageFinished
		// clears history at currentUrl, back from the target page closes the screen.
		if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			if (binding.webView.canGoBack()) {
				binding.webView.goBack()
			} else {
				finish()
			}
			return true
		}
		return super.onKeyDown(keyCode, event)
	}
}
