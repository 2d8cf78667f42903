/*
 * Update payload; systemId holds the session ID, written as the sessionId element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateRequestData constructor(
    val systemId: String? = null,
    val deviceId: String? = null,
    val customerInfo: CustomerInfo? = null
)
