/*
 * Immutable name record; every part is optional and defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Name(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val suffix: String? = null
)
