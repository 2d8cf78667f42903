/*
 * Auth token request body holding device details, the device id, token expiry and the requesting
 * system's name.
 */
package com.dorvoria.mobilebanking.network.models

data class GenerateAuthTokenRequest(
    val deviceInfo: DeviceInfoModel,

    val deviceId: String,

    val expiry: Int = EXPIRY_VALUE_15,

    val systemName: String,

    ){

    /**
     * expiry defaults to EXPIRY_VALUE_15; callers may pass EXPIRY_VALUE_5 instead.
     */
    companion object{
        const val SYSTEM_NAME_REMITTANCE = "Remittance"
        const val EXPIRY_VALUE_5  : Int = 5
        const val EXPIRY_VALUE_15 : Int = 15
    }
}
