/*
 * Carries whether the terms and data privacy versions were accepted, with optional version
 * strings, plus a session built once from the activity.
 */
package com.dorvoria.mobilebanking.network.models

import android.app.Activity
import app.util2.BankingApp
import app.util2.DeviceUtils
import app.util2.LanguageHelper

class UpdateTCDPRequest(activity: Activity, var tcVersionAccept: Boolean, var dpVersionAccept: Boolean, var tcVersion: String ?= null, var dpVersion: String ?= null)
{
    /**
     * Uses the primary constructor, so these values are not trimmed.
     */
    var session: SessionJSONObject? = SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceID(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersionName(activity), LanguageHelper.getCurrentLanguageForWS(activity))

}
