/*
 * Holds the optional data read from the response's "return" child, and is null when that child is
 * absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UpdateApplicationResponseWrapper(
    val data: UpdateApplicationResponseData? = null
)
