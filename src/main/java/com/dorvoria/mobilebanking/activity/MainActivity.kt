/*
 * Acts as the app's home screen: it inflates the layout, wires each tile to a handler that opens a
 * module, and keeps two kinds of badge current. The notification badge follows a lifecycle-bound
 * collection of the view model's notification list. The loan and PVAO badges are read from saved
 * drafts in a private preferences file, checked again in onCreate and in every onResume. Tiles can
 * be held back by a runtime check: notifications need POST_NOTIFICATIONS on Android 13 and later,
 * branches need the location permissions, and loans first need a device-info call to succeed.
 * Permission results come back through two launchers held as fields, which then finish what the
 * click started.
 */
package com.dorvoria.mobilebanking.activity

import android.Manifest
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.DetailBinding2
import app.binding.RadioGroupBinding
import com.dorvoria.mobilebanking.BuildConfig
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity
import com.dorvoria.mobilebanking.loans.activities.LoansActivity
import com.dorvoria.mobilebanking.loans.network.models.GetDeviceInfoRequest
import com.dorvoria.mobilebanking.loans.network.models.GetDeviceInfoResponseEnvelope
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity
import com.dorvoria.mobilebanking.pvao.activities.PvaoActivity
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity
import com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import kotlinx.coroutines.launch
import app.choices.ServiceFactory
import app.notification.NotificationHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.HmsServiceHelper
import app.util2.LanguageHelper
import app.util2.MediaUtils
import app.util2.PermissionUtils
import app.util2.PreferenceUtils
import app.util2.TextFormatter
import notifications.NotificationsViewModel
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class MainActivity : HiltMainActivity() {

    /**
     * Set only in initBinding, so onCreate must call initBinding before anything that touches
     * views, including the unread-count collector and refreshBadges.
     */
    private lateinit var binding: DetailBinding2
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Lazy, so the private preferences file is opened on first use in refreshBadges and not at
     * construction.
     */
    private val loanPreferences: SharedPreferences by lazy {
        getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", MODE_PRIVATE)
    }
    /**
     * The Activity Result API requires launchers to be registered before the activity reaches
     * STARTED, which field initializers satisfy. Launching is safe only after that registration.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        onNotificationPermissionResult(isGranted)
    }

    /**
     * The result map has one entry per requested permission, and onPermissionsResult reads it to
     * decide between the settings dialog and opening branches.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        onPermissionsResult(results)
    }
    /**
     * enableEdgeToEdge and the status bar setup run before setContentView, and every click
     * listener is bound here, so the layout has no behavior until this method has run.
     */
    private fun initBinding() {
        binding = DetailBinding2.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, binding.sectionNine, binding.sectionTwo, true)
        setContentView(binding.root)

        binding.sectionOne.setOnClickListener(::onNotificationsClick)
        Glide.with(this).load(R.drawable.aid_no_info).into(DrawableImageViewTarget(binding.iconView))
        binding.imageTwo.setOnClickListener(::onFeedbackClick)
        binding.sectionThree.setOnClickListener(::onCreditCardClick)
        binding.sectionFive.setOnClickListener(::onMobileBankingClick)
        binding.sectionFour.setOnClickListener(::onDeviceInfoClick)
        binding.sectionSix.setOnClickListener(::onPvaoClick)
        binding.sectionSeven.setOnClickListener(::onRedimoneyClick)
        binding.sectionEight.setOnClickListener(::onRemittanceClick)
        binding.labelThree.setOnClickListener(::showAboutDialog)
        binding.labelFour.setOnClickListener(::onBranchClick)
    }
    private fun showAboutDialog(view: View) {
        val packageManager = packageManager

        val tempVersionName = try {
            "Version ${packageManager.getPackageInfo(packageName, 0).versionName!!}." +
                    "${PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))}"
        } catch (e: Exception) {
            DebugLog.logMessage(e.localizedMessage)
            "1.0.0.0"
        }

        AboutActivity.start(this, tempVersionName)
    }

    /**
     * requestLoanPermissions returns false only when every location permission is already granted.
     * Otherwise branches open later from onPermissionsResult.
     */
    private fun onBranchClick(view: View) {
        if (!requestLoanPermissions()) {
            openBranch()
        }
    }



    /**
     * Nothing records the loans device registration as sent, so each opening of loans sends it.
     */
    private fun isDeviceInfoSent(): Boolean = false

    /**
     * Every opening of loans makes one network call. The enqueued callback runs on the main
     * thread, so it may show dialogs or start LoansActivity directly.
     */
    private fun checkLoansDeviceInfo() {
        if (!isDeviceInfoSent()) {
            val loanService = ServiceFactory.loanService()
            val callPath = BankingApp.getLoansWebserviceWsdl()
            loanService.getDeviceInfo(
                callPath,
                GetDeviceInfoRequest.setGetDeviceInfoRequest(this),
            ).enqueue(
                object : Callback<GetDeviceInfoResponseEnvelope> {
                    override fun onFailure(
                        call: Call<GetDeviceInfoResponseEnvelope>,
                        throwable: Throwable,
                    ) {
                        // In debug builds a failed call still opens loans. In other builds the
                        // exception type picks the message: a SocketTimeoutException is checked
                        // first because it is itself an IOException.
                        if (BuildConfig.BUILD_TYPE == "debug") {
                            LoansActivity.start(this@MainActivity)
                        } else {
                            val errorMessage = when (throwable) {
                                is SocketTimeoutException -> getString(R.string.dialog_request_time_out)
                                is IOException -> getString(R.string.dialog_no_internet_msg)
                                else -> getString(R.string.dialog_error_msg)
                            }
                            DialogUtils.showMessage(this@MainActivity, errorMessage)
                        }
                    }

                    override fun onResponse(
                        call: Call<GetDeviceInfoResponseEnvelope>,
                        response: Response<GetDeviceInfoResponseEnvelope>,
                    ) {
                        // Loans opens only when an HTTP success carries a data block whose errCode
                        // is exactly "0". For example, errCode "12" with an empty errMsg shows
                        // error_code_msg formatted with 12.
                        if (response.isSuccessful) {
                            val loansEnvelope = response.body()!!
                            val data = loansEnvelope.body!!.wrapper!!.data
                            if (data != null) {
                                if (!TextFormatter.isStringEmptyOrNull(data.errCode) && data.errCode == "0") {
                                    LoansActivity.start(this@MainActivity)
                                } else {
                                    // The code-based message is used only when errMsg is empty and
                                    // errCode is present. A non-numeric errCode falls back to the
                                    // generic error message.
                                    val errorMsg = if (TextFormatter.isStringEmptyOrNull(data.errMsg) &&
                                        !TextFormatter.isStringEmptyOrNull(data.errCode)
                                    ) {
                                        data.errCode!!.toIntOrNull()?.let { getString(R.string.error_code_msg, it) }
                                            ?: getString(R.string.dialog_error_msg)
                                    } else {
                                        data.errMsg
                                    }
                                    DialogUtils.showMessage(this@MainActivity, errorMsg)
                                }
                            } else {
                                DialogUtils.showMessage(
                                    this@MainActivity,
                                    getString(R.string.dialog_error_msg),
                                )
                            }
                        } else {
                            // A non-2xx HTTP status gets the same debug-versus-release split as a
                            // transport failure, but release builds always show the generic
                            // message.
                            if (BuildConfig.BUILD_TYPE == "debug") {
                                LoansActivity.start(this@MainActivity)
                            } else {
                                DialogUtils.showMessage(
                                    this@MainActivity,
                                    getString(R.string.dialog_error_msg),
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Any single denial brings up the app-settings dialog. Branches open only when every
     * permission in the map came back granted, which also holds if the map is empty.
     */
    private fun onPermissionsResult(results: Map<String, Boolean>) {
        if (results.containsValue(false)) {
            DialogUtils.showAppSettingsDialog(
                this,
                null,
                getString(R.string.message_loan_permission_denied),
            )
        } else {
            openBranch()
        }
    }

    /**
     * A grant turns notifications on and opens the list at once, so the tap that asked for
     * permission still reaches its screen.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            NotificationHelper.setNotificationsEnabled(this, true)
            NotificationListActivity.start(this)
        } else {
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.dialog_permission_title),
                getString(R.string.dialog_permission_msg),
                true,
                getString(R.string.ok_button_text),
                getString(R.string.cancel_button_text),
                object : DialogUtils.DialogCallback {
                    // Choosing the positive button after a denial records notifications as turned
                    // off. The negative button opens this package's system details page, where the
                    // user can grant the permission by hand.
                    override fun onPositive() {
                        NotificationHelper.setNotificationsEnabled(this@MainActivity, false)
                    }

                    override fun onNegative() {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", this@MainActivity.packageName, null)
                            startActivity(this)
                        }
                    }
                },
            )
        }
    }

    /**
     * requestNotificationPermission returns true whenever it has handled the tap itself, either by
     * opening the list or by starting a request. The list opens here only below Android 13, where
     * it returns false.
     */
    private fun onNotificationsClick(view: View) {
        if (!requestNotificationPermission()) {
            NotificationListActivity.start(this)
        }
    }

    private fun onFeedbackClick(view: View) {
        showFeedbackDialog()
    }

    /**
     * The preference defaults to true, so onboarding appears until "pref_is_first_cc_login" is
     * stored as false.
     */
    private fun onCreditCardClick(view: View) {
        val firstLogin = PreferenceUtils.getBooleanPref(this, "pref_is_first_cc_login", true)
        if (firstLogin) {
            ModuleOnboardingActivity.launchCreditCard(this)
        } else {
            val intent = Intent(this, CreditCardLoginActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * firstLogin is read once, before any token fetch, so the onSuccess branch uses the value from
     * the time of the tap.
     */
    private fun onMobileBankingClick(view: View) {
        val deviceId = BankingApp.getDeviceId(this)
        val firstLogin = PreferenceUtils.getBooleanPref(this, "pref_is_first_mb_login", true)
        if (!TextFormatter.isStringEmptyOrNull(deviceId)) {
            if (firstLogin) {
                ModuleOnboardingActivity.launchMobileBanking(this)
            } else {
                val intent = Intent(this, MobileBankingActivity::class.java)
                startActivity(intent)
            }
        } else {
            // With no device ID yet, a push token is fetched behind a progress indicator, and the
            // same onboarding-or-login choice runs only on success.
            HmsServiceHelper
                .fetchPushTokenWithProgress(this, object : HmsServiceHelper.TokenCallback {
                    override fun onFailure() {
                        DialogUtils.showTitledMessage(
                            this@MainActivity,
                            "Connection Error",
                            "Please Check Internet Connection",
                        )
                    }

                    override fun onSuccess() {
                        if (firstLogin) {
                            ModuleOnboardingActivity.launchMobileBanking(this@MainActivity)
                        } else {
                            val intent = Intent(this@MainActivity, MobileBankingActivity::class.java)
                            startActivity(intent)
                        }
                    }
                })
        }
    }
    private fun onDeviceInfoClick(view: View) {
        checkLoansDeviceInfo()
    }

    private fun onPvaoClick(view: View) {
        PvaoActivity.start(this)
    }
    private fun onRedimoneyClick(view: View) {
        val intent = Intent(this, RedimoneyActivity::class.java)
        startActivity(intent)
    }

    private fun onRemittanceClick(view: View) {
        val intent = Intent(this, RemittanceActivity::class.java)
        startActivity(intent)
    }

    /**
     * repeatOnLifecycle cancels the inner collection when the activity stops and starts it again
     * on the next start, so the badge is not updated while the screen is hidden.
     */
    private fun observeUnreadCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.recentNotifications.collect { unread -> updateUnreadBadge(unread.size) } }
            }
        }
    }

    /**
     * The count is the size of the collected list. Zero hides the badge container and shows the
     * empty-state text in dark gray.
     */
    private suspend fun updateUnreadBadge(unreadCount: Int) {
        DebugLog.logKeyValue("unreadCount=", unreadCount.toString())
        if (unreadCount == 0) {
            binding.container.visibility = View.GONE
            binding.titleText.text = getString(R.string.text_no_new_notifications)
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray))
        } else {
            binding.container.visibility = View.VISIBLE

            var text = getString(R.string.message_new_notifications, unreadCount.toString())

            // Counts above 99 show "99+" and keep the plural text. A count of exactly 1 shows "1"
            // and swaps "notifications" for "notification" in the message.
            if (unreadCount > 99) {
                binding.labelFive.text = "99+"
            } else {
                binding.labelFive.text = unreadCount.toString()

                if (unreadCount == 1) {
                    text = text.replace(Regex("notifications"), "notification")
                }
            }

            val notificationCountSpannableStringBuilder = SpannableStringBuilder(text)

            // Bold everything from the "Tap" hint to the end of the message
            notificationCountSpannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf("Tap"),
                notificationCountSpannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.titleText.text = notificationCountSpannableStringBuilder
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorUnreadNotifications))
        }
    }

    /**
     * Returns true whenever an asynchronous step is pending, meaning the rationale dialog or the
     * system prompt, so the caller must not open branches itself. The result then arrives through
     * permissionLauncher.
     */
    private fun requestLoanPermissions(): Boolean {
        val permissionList = PermissionUtils.LOCATION_PERMISSIONS
        val hasAllPermissions = permissionList.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasAllPermissions) {
            return false
        }
        var shouldShowRationale = false
        // One permission that calls for a rationale is enough to show the explanation dialog
        // first, instead of the system prompt.
        for (permission in permissionList) {
            if (shouldShowRequestPermissionRationale(permission)) {
                shouldShowRationale = true
                break
            }
        }
        if (shouldShowRationale) {
            DialogUtils.showCustomDialog(
                this,
                "",
                getString(R.string.message_loan_permission_required),
                false,
                getString(R.string.retry_button_text),
                getString(R.string.ignore_button_text),
                object : DialogUtils.DialogCallback {
                    // Only onNegative starts the permission request. The positive callback leaves
                    // the request unsent.
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        permissionLauncher.launch(permissionList)
                    }
                },
            )
            return true
        }

        permissionLauncher.launch(permissionList)

        return true
    }

    /**
     * Below Android 13 no runtime permission exists, so false tells the caller to open the list.
     * On newer versions true is returned in every case, either after opening the list here or
     * after starting a request.
     */
    private fun requestNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationListActivity.start(this)
        } else {
            // After an earlier denial, an explanation dialog comes first. Its positive callback
            // records notifications as turned off, and its negative callback asks the system
            // again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                DialogUtils.showCustomDialog(
                    this,
                    "",
                    getString(R.string.dialog_notification_permission_msg, getString(R.string.app_name)),
                    true,
                    getString(R.string.retry_button_text),
                    getString(R.string.ignore_button_text),
                    object : DialogUtils.DialogCallback {
                        override fun onPositive() {
                            NotificationHelper.setNotificationsEnabled(this@MainActivity, false)
                        }

                        override fun onNegative() {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    },
                )
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        return true
    }

    /**
     * secondButton submits the radio choice and firstButton only dismisses. The width is set after
     * show() so the dialog fills the screen width.
     */
    private fun showFeedbackDialog() {
        val layoutBinding = RadioGroupBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(layoutBinding.root)

        layoutBinding.secondButton.setOnClickListener { option ->
            onFeedbackSubmit(layoutBinding, dialog, option)
        }
        layoutBinding.firstButton.setOnClickListener { option ->
            onFeedbackCancel(dialog, option)
        }
        dialog.show()

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The first checked radio, in order, picks the base URL passed to BankingApp.setBaseUrl. If
     * none is checked the URL is left as it was, and the dialog closes either way.
     */
    private fun onFeedbackSubmit(layoutBinding: RadioGroupBinding, dialog: Dialog, view: View) {
        if (layoutBinding.firstRadio.isChecked) {
            BankingApp.setBaseUrl(BankingApp.rewardsPathCreditCard)
        } else if (layoutBinding.secondRadio.isChecked) {
            BankingApp.setBaseUrl(BankingApp.rewardsPathDebit)
        } else if (layoutBinding.thirdRadio.isChecked) {
            BankingApp.setBaseUrl(BankingApp.rewardsPathLoan)
        } else if (layoutBinding.fourthRadio.isChecked) {
            BankingApp.setBaseUrl(BankingApp.rewardsPathSavings)
        }
        dialog.dismiss()
    }

    private fun onFeedbackCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * initBinding must come before observeUnreadCount and refreshBadges, because both write to
     * views through the lateinit binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        observeUnreadCount()
        // Back from the home screen sends the app to the background instead of finishing it
        onBackPressedDispatcher.addCallback {
            moveTaskToBack(true)
        }

        // If either the keyguard service or the fingerprint service is missing,
        // BankingApp.isAutoCheck is set to false. Otherwise it keeps its current value.
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
        val fingerprintManager = getSystemService(FINGERPRINT_SERVICE) as FingerprintManager?
        if (keyguardManager == null || fingerprintManager == null) {
            BankingApp.isAutoCheck = false
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val language = LanguageHelper.getLanguage(this)

        // Runs only when no language is stored yet. The device locale is kept only for "en" or
        // "zh", in any case, so "ZH" is kept while "fr" is stored as an empty string.
        if (TextFormatter.isStringEmptyOrNull(language)) {
            var defaultLanguage = Locale.getDefault().language



            defaultLanguage = if (defaultLanguage.equals("en", ignoreCase = true) ||
                defaultLanguage.equals("zh", ignoreCase = true)
            ) {
                defaultLanguage
            } else {
                ""
            }

            preferences.edit {
                putString("preferences_mobile_banking_language_locale", defaultLanguage)
            }
        }

        // Runs once per creation, so files in the save directory do not outlive the home screen
        // being rebuilt.
        MediaUtils.clearSaveDirectory(this)
        // Runs together with the call in onResume, so the badges are read twice on a fresh launch.
        // That is harmless, because the read has no side effects beyond setting visibility.
        refreshBadges()

        // Resets all three question indexes and answers held in BankingApp whenever the home
        // screen is created.
        BankingApp.question1Index = 0
        BankingApp.answer1 = null
        BankingApp.question2Index = 0
        BankingApp.answer2 = null
        BankingApp.question3Index = 0
        BankingApp.answer3 = null
    }

    /**
     * Draft preferences can change while another screen is on top, so the badges are recomputed
     * each time this screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        refreshBadges()
    }

    /**
     * Any one of the twelve loan draft keys (form, document or update for loan, MVL, HL and
     * pension) turns the loans badge on. Only the PVAO form key controls the second badge.
     */
    fun refreshBadges() {
        val loanFormSharedPreference =
            loanPreferences.getString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null)
        val loanDocumentSharedPreference =
            loanPreferences.getString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
        val loanUpdateSharedPreference =
            loanPreferences.getString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", null)

        val mvlFormSharedPreference =
            loanPreferences.getString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null)
        val mvlDocumentSharedPreference =
            loanPreferences.getString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
        val mvlUpdateSharedPreference =
            loanPreferences.getString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", null)

        val hlFormSharedPreference =
            loanPreferences.getString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null)
        val hlDocumentSharedPreference =
            loanPreferences.getString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
        val hlUpdateSharedPreference =
            loanPreferences.getString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", null)

        val pensionFormSharedPreference =
            loanPreferences.getString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null)
        val pensionDocumentSharedPreference =
            loanPreferences.getString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null)
        val pensionUpdateSharedPreference =
            loanPreferences.getString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", null)

        val loansExist = loanFormSharedPreference != null ||
                loanDocumentSharedPreference != null ||
                loanUpdateSharedPreference != null ||
                mvlFormSharedPreference != null ||
                mvlDocumentSharedPreference != null ||
                mvlUpdateSharedPreference != null ||
                hlFormSharedPreference != null ||
                hlDocumentSharedPreference != null ||
                hlUpdateSharedPreference != null ||
                pensionFormSharedPreference != null ||
                pensionDocumentSharedPreference != null ||
                pensionUpdateSharedPreference != null

        setBadgeVisibility(loansExist, true)

        val pvaoSharedPreference =
            loanPreferences.getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null)
        setBadgeVisibility(pvaoSharedPreference != null, false)
    }

    /**
     * isLoans picks imageOne when true and imageThree when false. GONE removes the hidden badge
     * from layout instead of leaving empty space.
     */
    fun setBadgeVisibility(showNotification: Boolean, isLoans: Boolean) {
        if (isLoans) {
            if (showNotification) {
                binding.imageOne.visibility = View.VISIBLE
            } else {
                binding.imageOne.visibility = View.GONE
            }
        } else {
            if (showNotification) {
                binding.imageThree.visibility = View.VISIBLE
            } else {
                binding.imageThree.visibility = View.GONE
            }
        }
    }

    /**
     * Called both straight from a click when the permissions are already held and later from
     * onPermissionsResult.
     */
    fun openBranch() {
        BranchActivity.startBranchList(this)
    }
}
