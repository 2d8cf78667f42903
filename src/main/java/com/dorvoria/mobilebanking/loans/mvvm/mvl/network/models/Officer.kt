/*
 * Four optional text fields read from an officer element; each one stays null when its child
 * element is missing.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Officer(
    val costCenter: String? = null,

    val empNo: String? = null,

    val role: String? = null,

    val sqlDateSubmitted: String? = null
)
