/*
 * The response operation element, holding one optional GetApplicationResponseData that is read
 * from its return child.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ns0:getApplicationResponse")
data class GetApplicationResponseWrapper(
    @Element
    val data: GetApplicationResponseData? = null
)
