/*
 * Holds a bank's code and name; both are nullable and default to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class Bank
internal constructor(
        val bankCode: String? = null,
        val bankName: String? = null
)
