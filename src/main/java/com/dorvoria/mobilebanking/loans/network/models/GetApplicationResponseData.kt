/*
 * The decoded return payload of the application response: a nullable error code and message text,
 * plus an optional nested Application element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "return")
data class GetApplicationResponseData(
    @PropertyElement
    val errCode: String? = null,
    @PropertyElement
    val errMsg: String? = null,
    @Element(name = "application")
    val application: Application? = null)
