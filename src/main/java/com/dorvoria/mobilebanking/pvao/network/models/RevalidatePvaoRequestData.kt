package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * deviceId and the application details, in this order.
 */
@Xml(name = "ns1:revalidatePvao")
data class RevalidatePvaoRequestData(
    @PropertyElement
    val deviceId: String? = null,

    @Element
    val pvaoDetails: PvaoDetails? = null
)
