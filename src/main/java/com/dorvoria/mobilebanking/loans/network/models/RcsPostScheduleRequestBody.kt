package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * data stays null when the body has no ns1:RCS_PostSchedule element.
 */
@Xml(name = "env:Body")
data class RcsPostScheduleRequestBody(
    @Element(name = "ns1:RCS_PostSchedule")
    val data: RcsPostScheduleRequestData? = null
)
