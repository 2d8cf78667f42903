package com.dorvoria.mobilebanking.creditcards.pridatec.model

/**
 * SOAP response body. wrapper is null when no ns0:submitPridaTecResponse child was read.
 */
data class SubmitPridaTecResponseBody(
    val wrapper: SubmitPridaTecResponseWrapper? = null
)
