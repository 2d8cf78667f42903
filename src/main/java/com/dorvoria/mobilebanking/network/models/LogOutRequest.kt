/*
 * Request body for logging out, serialized by Gson with each constructor property written under
 * the JSON key named in its SerializedName.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * By default Gson leaves any null property out of the JSON.
 */
class LogOutRequest (
    @Expose @SerializedName("sessionId") var sessionId: String?,
    @Expose @SerializedName("deviceId") var deviceId: String?,
    @Expose @SerializedName("buildOs") var buildOs: String?,
    @Expose @SerializedName("buildVersion") var buildVersion: String?,
    @Expose @SerializedName("deviceOsVersion") var deviceOsVersion: String?,
    @Expose @SerializedName("language") var language: String?


)
