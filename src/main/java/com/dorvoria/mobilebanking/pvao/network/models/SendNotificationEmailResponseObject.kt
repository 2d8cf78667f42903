package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Holds the payload carried in the "return" element.
 */
@Xml(name = "ns0:sendNotificationEmailResponse")
data class SendNotificationEmailResponseObject(
    @Element(name = "return")
    val data: SendNotificationEmailResponseData? = null
)
