package com.dorvoria.mobilebanking.loans.network.models

/**
 * RCS_SendContactDetailsResponse Body Model
 *
 * Body element for the RCS contact details response.
 */
data class RcsSendContactDetailsResponseBody(
    val wrapper: RcsSendContactDetailsResponseWrapper? = null
)
