package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * data stays null when the body has no ns1:RCS_GetLoanNo element.
 */
@Xml(name = "env:Body")
data class RcsGetLoanNoRequestBody(
    @Element(name = "ns1:RCS_GetLoanNo")
    val data: RcsGetLoanNoRequestData? = null
)
