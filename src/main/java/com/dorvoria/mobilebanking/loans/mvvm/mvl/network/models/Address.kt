/*
 * Holds one address as eleven optional strings, each null by default, so any subset of them can be
 * set or left absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Address(
    val barangay: String? = null,
    val city: String? = null,
    val country: String? = null,
    val date: String? = null,
    val ownType: String? = null,
    val province: String? = null,
    val region: String? = null,
    val street: String? = null,
    val subdivision: String? = null,
    val years: String? = null,
    val zipCode: String? = null
)
