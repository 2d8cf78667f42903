/*
 * Device description with non-null fields, sent as GenerateAuthTokenRequest's deviceInfo.
 */
package com.dorvoria.mobilebanking.network.models

data class DeviceInfoModel(
    val appVersion: String,

    val deviceOs: String,

    val deviceOsVersion: String,

    val deviceModel: String,
)
