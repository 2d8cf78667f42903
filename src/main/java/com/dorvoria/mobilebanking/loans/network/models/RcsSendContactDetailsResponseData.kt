package com.dorvoria.mobilebanking.loans.network.models

/**
 * RCS_SendContactDetailsResponse Data Model
 *
 * Response data holding the error code, error message and message.
 */
data class RcsSendContactDetailsResponseData(
    val errCode: String? = null,

    val errMsg: String? = null,

    val message: String? = null
)
