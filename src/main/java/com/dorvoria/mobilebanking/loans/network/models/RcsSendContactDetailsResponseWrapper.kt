/*
 * Immutable result of the contact details call, holding optional nested response data.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsSendContactDetailsResponseWrapper(
    val data: RcsSendContactDetailsResponseData? = null
)
