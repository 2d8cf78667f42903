/*
 * Holds the session, device, OS brand, app version and language values sent with a request. The
 * primary constructor stores the values as given, while the Context constructor fetches them from
 * app helpers and then trims each one.
 */
package com.dorvoria.mobilebanking.network.models

import android.content.Context
import app.util2.BankingApp
import app.util2.DeviceUtils
import app.util2.LanguageHelper
import app.util2.TextFormatter

open class SessionJSONObject(var sessionId: String, var deviceId: String, var buildOs: String?,  var buildVersion: String?, var language: String)
{
    /**
     * The trimming below runs after delegation, on the values the helpers returned.
     */
    @Suppress("DefaultLocale")
    constructor(sessionId: String, context: Context) : this(sessionId = sessionId, deviceId = BankingApp.getDeviceID(context), buildOs = DeviceUtils.getBrand(), buildVersion = DeviceUtils.getAppVersion(context), language = LanguageHelper.getCurrentLanguageForWS(context))
    {
        // Each field is trimmed only when TextFormatter.isEmpty reports false. The trim drops
        // every leading and trailing char at or below space, so " id\n" becomes "id".
        if (!TextFormatter.isEmpty(this.sessionId))
        {
            this.sessionId = this.sessionId.trim { it <= ' ' }
        }

        if (!TextFormatter.isEmpty(this.deviceId))
        {
            this.deviceId = this.deviceId.trim { it <= ' ' }
        }

        // The nullable vars are copied to locals so that the value checked is the one trimmed.
        val os = this.buildOs

        if (!TextFormatter.isEmpty(os))
        {
            this.buildOs = os!!.trim { it <= ' ' }
        }

        val version = this.buildVersion

        if (!TextFormatter.isEmpty(version))
        {
            this.buildVersion = version!!.trim { it <= ' ' }
        }

        val languageValue = this.language

        if (!TextFormatter.isEmpty(languageValue))
        {
            this.language = languageValue.trim { it <= ' ' }
        }
    }
}
