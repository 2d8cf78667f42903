/*
 * Wraps an optional ResendOtpRequestBody as the envelope's single child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ResendOtpRequestEnvelope(
        val body: ResendOtpRequestBody? = null
)
