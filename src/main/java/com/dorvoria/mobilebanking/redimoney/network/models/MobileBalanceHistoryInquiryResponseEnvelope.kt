/*
 * Wraps one parsed response body, which is null when no S:Body element was read.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

data class MobileBalanceHistoryInquiryResponseEnvelope constructor(
        val body: MobileBalanceHistoryInquiryResponseBody? = null
)
