/*
 * Holds the optional response wrapper read from the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetBanksListResponseBody(val wrapper: GetBanksListResponseWrapper? = null)
