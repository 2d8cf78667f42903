/*
 * Wraps the submission data as the single, optional content of the body.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class SubmitPridaTecRequestBody(
    val body: SubmitPridaTecRequestData? = null,
)
