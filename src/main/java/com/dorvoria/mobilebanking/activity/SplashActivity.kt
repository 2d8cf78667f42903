/*
 * Runs the launch screen. After a two-second timer it either stops at a no-internet dialog when a
 * VPN is active or sends the user onward. First launches go straight to onboarding, while later
 * launches first pass through the notification permission flow, which can show a rationale dialog
 * or the system request before navigateNext. navigateNext reads the first-launch preference again
 * to pick onboarding or the main screen, then finishes the splash. The timer is rebuilt on each
 * resume and cancelled on pause, so leaving the screen stops navigation.
 */
package com.dorvoria.mobilebanking.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding.RelativeRootBinding
import app.notification.NotificationHelper
import app.security.NetworkUtils2
import app.security.ViewInsets
import app.util2.DebugLog
import app.util2.DeviceUtils
import app.util2.DialogUtils
import app.util2.PreferenceUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.model.OnboardingStep

class SplashActivity : BaseBankingActivity() {

    companion object {
        /**
         * The notification runtime permission exists only from API 33. On older versions the array
         * is empty, so requestPermissions finds everything granted and navigates at once.
         */
        private val notificationPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> {
                arrayOf<String>()
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
            onPermissionResult(perms)
        }

    private lateinit var binding: RelativeRootBinding

    private var splashTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()

        DeviceUtils.getDeviceId(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs 2000 ms with 1000 ms ticks, and onTick only logs. Returning from a pause restarts
        // the full two seconds.
        splashTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                DebugLog.logMessage("1 second has passed")
            }

            override fun onFinish() {
                // With a VPN active only the dialog is shown, and this timer run does not
                // navigate.
                if (NetworkUtils2.isVpnActive(this@SplashActivity)) {
                    NetworkUtils2.showNoInternetDialog(this@SplashActivity)
                } else {
                    val isFirstTime = PreferenceUtils.getBooleanPref(
                        applicationContext, "pref_is_first_app_launch", true
                    )
                    // A first launch skips the permission request and goes straight to onboarding.
                    if (isFirstTime) {
                        navigateNext()
                    } else {
                        requestPermissions()
                    }
                }
            }
        }.start()
    }

    override fun onPause() {
        splashTimer?.cancel()
        splashTimer = null
        super.onPause()
    }

    /**
     * On API 33 and up the stored notification setting follows the grant result, and a missing key
     * counts as denied. Navigation then continues whether or not the permission was granted.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.setNotificationsEnabled(
                this,
                results[Manifest.permission.POST_NOTIFICATIONS] == true
            )
        }

        navigateNext()
    }

    private fun requestPermissions() {
        var allGranted = true
        var shouldShowRationale = false

        // The loop stops at the first denied permission that needs a rationale; allGranted turns
        // false on any denial.
        for (permission in notificationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                if (shouldShowRequestPermissionRationale(permission)) {
                    shouldShowRationale = true
                    break
                }
            }
        }

        if (allGranted) {
            navigateNext()
            DebugLog.logKeyValue("Permissions: ", "All Permissions Granted")
            return
        }

        if (shouldShowRationale) {
            val shouldEnableNotifications = getString(
                R.string.pref_ask_enable_notifications,
                getString(R.string.lbl_notifications)
            )

            DialogUtils.showCustomDialog(
                this,
                "",
                shouldEnableNotifications,
                false,
                getString(R.string.lbl_allow),
                getString(android.R.string.cancel),
                object : DialogUtils.DialogCallback {
                    // onPositive records notifications as disabled and moves on without asking the
                    // system; onNegative launches the system request instead.
                    override fun onPositive() {
                        NotificationHelper.setNotificationsEnabled(
                            this@SplashActivity,
                            false
                        )
                        navigateNext()
                    }

                    override fun onNegative() {
                        permissionLauncher.launch(notificationPermissions)
                    }

                }
            )
        } else {
            permissionLauncher.launch(notificationPermissions)
        }
    }

    /**
     * The preference is read again here rather than passed in, and this method never writes it.
     */
    private fun navigateNext() {
        val isFirstTime = PreferenceUtils.getBooleanPref(
            applicationContext, "pref_is_first_app_launch", true
        )
        if (isFirstTime) {
            // Four onboarding pages are built with currentCount 0 to 3 and passed as an ArrayList
            // extra under extra_onboarding_step_list.
            val onboardingSteps = arrayListOf<OnboardingStep>(
                OnboardingStep(
                    getString(R.string.lbl_onboarding_mobile_banking),
                    getString(R.string.lbl_desc_mobile_banking),
                    R.drawable.ic_mobile_banking,
                    currentCount = 0
                ),
                OnboardingStep(
                    getString(R.string.lbl_onboarding_seamless_banking),
                    getString(R.string.lbl_desc_seamless_banking),
                    R.drawable.ic_onboard_seamless_banking,
                    currentCount = 1
                ),
                OnboardingStep(
                    getString(R.string.lbl_onboarding_rest_easy),
                    getString(R.string.lbl_desc_rest_easy),
                    R.drawable.ic_onboard_rest_easy,
                    currentCount = 2
                ),
                OnboardingStep(
                    getString(R.string.lbl_onboarding_bank_anywhere),
                    getString(R.string.lbl_desc_bank_anywhere),
                    R.drawable.ic_onboard_bank_anywhere,
                    currentCount = 3
                ),
            )

            val intent = Intent(applicationContext, OnboardingActivity::class.java)
            intent.putExtra("extra_onboarding_step_list", onboardingSteps)
            startActivity(intent)
        } else {
            startActivity(Intent(applicationContext, MainActivity::class.java))
        }

        // finish removes the splash so Back from the next screen does not return here.
        finish()
    }

    private fun setupBinding() {
        binding = RelativeRootBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(this, null, binding.root, true)
        setContentView(binding.root)
    }
}
