/*
 * Holds the parsed body's one wrapper, which is null when that child element is absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetTitleListResponseBody (
    val wrapper: GetTitleListResponseWrapper? = null
)
