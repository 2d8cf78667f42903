/*
 * Two optional request parameters; null fields are left out on output.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeRequestData(
    val type: String? = null,
    val product: String? = null
)
