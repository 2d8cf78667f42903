/*
 * The request body element env:Body, carrying one optional payload under ns1:getApplicationStatus.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "env:Body")
data class GetApplicationStatusRequestBody(
    @Element(name = "ns1:getApplicationStatus")
    val data: GetApplicationStatusRequestData? = null
)
