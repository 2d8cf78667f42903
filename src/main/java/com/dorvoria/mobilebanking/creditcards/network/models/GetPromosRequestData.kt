/*
 * Immutable getPromos payload of three optional strings, each null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosRequestData(
        val wsUserName: String? = null,
        val wsPassword: String? = null,
        val systemId: String? = null
)
