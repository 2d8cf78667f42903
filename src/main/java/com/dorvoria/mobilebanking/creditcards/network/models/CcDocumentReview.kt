/*
 * Holds two optional strings, docBytes and docType, each defaulting to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class CcDocumentReview(
    val docBytes: String? = null,
    val docType: String? = null
)
