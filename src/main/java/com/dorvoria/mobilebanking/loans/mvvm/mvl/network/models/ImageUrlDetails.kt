package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Image and URL link details.
 */
data class ImageUrlDetails(
    val imgLink: String? = null,
    val name: String? = null,
    val product: String? = null,
    val urlLink: String? = null
)
