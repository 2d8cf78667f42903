/*
 * Request envelope model whose single optional body defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationRequestEnvelope(
    val body: NewApplicationRequestBody? = null
)
