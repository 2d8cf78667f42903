/*
 * Holds the parsed SOAP body, or null when the envelope had none.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherResponseEnvelope (
    val body: SubmitPandaVoucherResponseBody? = null
)
