/*
 * Immutable response body; wrapper stays null when the element is absent.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentResponseBody (
    val wrapper: ApplyCCUploadDocumentResponseWrapper? = null)
