/*
 * Holds the parsed S:Body content: the optional response wrapper.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoResponseBody(
    val wrapper: SaveAppClientInfoResponseWrapper? = null
)
