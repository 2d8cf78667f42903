/*
 * Wraps one NewApplicationData as the SOAP body; it defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationRequestBody(
    val newApplication: NewApplicationData? = null
)
