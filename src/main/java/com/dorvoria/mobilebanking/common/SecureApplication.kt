/*
 * Runs a background loop that polls a chain of detector calls and native checks, reports the first
 * one that returns true as a security event, and passes the currently resumed activity to
 * AppConfig.handleFlagged. The lifecycle callbacks keep currentActivity set to the resumed
 * activity, and the loop reads it from a Default-dispatcher coroutine. onCreate registers the
 * callbacks before it starts monitoring.
 */
package com.dorvoria.mobilebanking.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.security.AppConfig
import app.security.FridaDetector
import app.security.RootDetector
import app.security.SecurityEventReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SecureApplication : Application(),
    Application.ActivityLifecycleCallbacks {

    companion object {
        init {
            // Loads the native library that provides the external functions below when the class
            // is initialized, so those calls depend on this load having succeeded.
            System.loadLibrary("main")
        }
    }

    // Integrity checks implemented in the native library
    private external fun hFT(): Boolean
    private external fun hFADS(): Boolean
    private external fun hCTBP(): Boolean
    private external fun aFLARMRD(): Boolean
    private external fun hILPF(): Boolean

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, so startFlagMonitoring can
     * still launch a new loop afterwards.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        startFlagMonitoring()
    }

    /** Launch a single coroutine doing all checks sequentially */
    fun startFlagMonitoring() {
        // Cancelling the previous job first keeps calls to this method from leaving an earlier
        // loop running beside the new one.
        job?.cancel()
        job = scope.launch {
            while (true) {
                // The when stops at the first true check, so this order sets the reported label
                // and skips later checks in that pass.
                val util = when {
                    FridaDetector.isFridaDetected() -> "FDet"
                    aFLARMRD() -> "aFLARMRD"
                    hCTBP() -> "hCTBP"
                    hFT() -> "hFT"
                    hFADS() -> "hFADS"
                    RootDetector.isCompromised(this@SecureApplication.applicationContext)-> RootDetector.instance.toString()
                    hILPF() -> "hILPF"
                    else -> null
                }

                if (!util.isNullOrBlank()) {
                    val bundle = Bundle().apply { putString("util_flagged", util) }
                    SecurityEventReporter().reportSecurityFlagged(applicationContext, bundle)
                    // With no resumed activity the event is still reported, but handleFlagged is
                    // not called.
                    currentActivity?.let {
                        AppConfig.handleFlagged(it)
                    }
                } else {
                    delay(15_000L) // only wait if no flag detected
                }
            }
        }
    }

    // ActivityLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    /**
     * Comparing first keeps a different recorded activity from being cleared by another activity's
     * pause.
     */
    override fun onActivityPaused(activity: Activity) { if (currentActivity == activity) currentActivity = null }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}


}
