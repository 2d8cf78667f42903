/*
 * Immutable request envelope; a null body serializes as an empty envelope.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentRequestEnvelope (
    val body: ApplyCCUploadDocumentEnvelopRequestBody? = null
)
