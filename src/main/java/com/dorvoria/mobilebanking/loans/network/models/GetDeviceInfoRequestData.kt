package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "ns1:getDeviceInfo")
data class GetDeviceInfoRequestData(
    @PropertyElement
    val deviceId: String? = null,

    @PropertyElement
    val appVersion: String? = null,

    @PropertyElement
    val deviceModel: String? = null,

    @PropertyElement
    val deviceOS: String? = null,

    @PropertyElement
    val osVersion: String? = null
)
