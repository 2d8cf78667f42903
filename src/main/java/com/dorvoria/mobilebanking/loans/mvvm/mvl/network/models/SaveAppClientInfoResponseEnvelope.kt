/*
 * Top-level parsed SOAP envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoResponseEnvelope(
    val body: SaveAppClientInfoResponseBody? = null
)
