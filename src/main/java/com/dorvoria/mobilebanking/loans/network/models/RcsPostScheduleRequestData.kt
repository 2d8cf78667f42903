package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "ns1:RCS_PostSchedule")
data class RcsPostScheduleRequestData(
    @PropertyElement
    val deviceId: String? = null,

    @PropertyElement
    val loanNo: String? = null,

    @PropertyElement
    val seqNo: String? = null,

    @PropertyElement
    val reason: String? = null,

    @PropertyElement
    val email: String? = null
)
