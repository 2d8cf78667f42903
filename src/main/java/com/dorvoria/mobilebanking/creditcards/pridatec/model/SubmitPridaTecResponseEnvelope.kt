/*
 * Holds the SOAP body of a submit response, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class SubmitPridaTecResponseEnvelope(
    val body: SubmitPridaTecResponseBody? = null
)
