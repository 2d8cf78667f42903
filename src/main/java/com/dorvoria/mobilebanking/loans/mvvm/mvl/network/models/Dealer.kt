/*
 * Immutable dealer record; every property is nullable and defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Dealer(
        val prodID: String? = null,
        val brandID: String? = null,
        val brandName: String? = null,
        val name: String? = null,
        val provinceID: String? = null
)
