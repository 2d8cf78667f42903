package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:computeAmortizationResponse child.
 */
@Xml(name = "S:Body")
data class ComputeAmortizationResponseBody(
    @Element(name = "ns0:computeAmortizationResponse")
    val wrapper: ComputeAmortizationResponseWrapper? = null
)
