/*
 * Base for request bodies that fill in the device id, brand, app version and language from an
 * Activity at construction, trimming each non-null value. Subclasses can override getMap and
 * print. getMap returns the fields to send as a string map, and print logs them with the session
 * id masked.
 */
package com.dorvoria.mobilebanking.network.models

import android.app.Activity
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DeviceUtils
import app.util2.LanguageHelper

open class JSONRequest {
    @JvmField
    protected var sessionId: String? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var buildOs: String? = null

    @JvmField
    var buildOS: String? = null

    @JvmField
    var buildVersion: String? = null

    @JvmField
    var language: String? = null

    /**
     * No constructor sets this, so it stays null unless a caller assigns it; once set, getMap and
     * print both include it.
     */
    @JvmField
    var deviceOsVersion: String? = null

    /**
     * Each value read here is trimmed when it is non-null, so " 5.2 " becomes "5.2"; a null
     * returned by a helper stays null.
     */
    constructor(context: Activity?) {
        this.deviceId = BankingApp.getDeviceId(context)
        this.buildOs = DeviceUtils.getBrand()
        this.buildOS = DeviceUtils.getBrand()
        this.buildVersion = DeviceUtils.getAppVersion(context)
        this.language = LanguageHelper.getLanguageLabel(context)

        if (deviceId != null) {
            deviceId = deviceId!!.trim()
        }
        if (buildOs != null) {
            buildOs = buildOs!!.trim()
        }
        if (this.buildOS != null) {
            buildOS = buildOS!!.trim()
        }
        if (buildVersion != null) {
            buildVersion = buildVersion!!.trim()
        }
        if (language != null) {
            language = language!!.trim()
        }
    }

    /**
     * Also stores the session id and trims it, so getMap and print report it as set.
     */
    constructor(context: Activity?, sessionId: String) {
        this.sessionId = sessionId
        this.deviceId = BankingApp.getDeviceId(context)
        this.buildOs = DeviceUtils.getBrand()
        this.buildVersion = DeviceUtils.getAppVersion(context)
        this.language = LanguageHelper.getLanguageLabel(context)

        if (this.sessionId != null) {
            this.sessionId = this.sessionId!!.trim()
        }
        if (this.deviceId != null) {
            this.deviceId = this.deviceId!!.trim()
        }
        if (this.buildOs != null) {
            this.buildOs = this.buildOs!!.trim()
        }
        if (this.buildVersion != null) {
            this.buildVersion = this.buildVersion!!.trim()
        }
        if (language != null) {
            language = language!!.trim()
        }
    }

    /**
     * Map values may be null. language and buildOS are left out, so any subclass that overrides
     * this decides what else to add.
     */
    open fun getMap(): Map<String, String?> {
        val map = HashMap<String, String?>()
        map["sessionId"] = this.sessionId
        map["deviceId"] = this.deviceId
        map["buildOs"] = this.buildOs
        map["buildVersion"] = this.buildVersion
        map["deviceOsVersion"] = this.deviceOsVersion

        return map
    }

    // Throws if no session id has been set.
    fun getSessionId(): String {
        return sessionId!!
    }

    open fun print() {
        // The session id itself is never logged: it shows as "****" when set and as null
        // otherwise.
        DebugLog.logIndented("sessionid", if (sessionId == null) null else "****", 1)
        DebugLog.logIndented("deviceid", deviceId, 1)
        DebugLog.logIndented("buildOs", buildOs, 1)
        DebugLog.logIndented("buildVersion", buildVersion, 1)
        DebugLog.logIndented("deviceOsVersion", deviceOsVersion, 1)
    }

    /**
     * Unlike the constructor, this stores the value without trimming it.
     */
    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
}
