/*
 * Holds a brand as an optional id and name, each null unless given.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Brand(
    val brandId: String? = null,
    val brandName: String? = null
)
