/*
 * Holds the optional request body written inside env:Envelope.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class SubmitPridaTecRequestEnvelope(
    val body: SubmitPridaTecRequestBody? = null
)
