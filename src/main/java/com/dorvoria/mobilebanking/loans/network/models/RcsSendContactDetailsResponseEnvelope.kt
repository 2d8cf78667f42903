package com.dorvoria.mobilebanking.loans.network.models

/**
 * RCS_SendContactDetailsResponse Model
 *
 * Root SOAP envelope for the response.
 * Contains the body with response details.
 */
data class RcsSendContactDetailsResponseEnvelope(
    val body: RcsSendContactDetailsResponseBody? = null
)
