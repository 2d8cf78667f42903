/*
 * Immutable phone number made of four optional text parts, each null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class TelNo(
    val area: String? = null,
    val country: String? = null,
    val local: String? = null,
    val number: String? = null
)
