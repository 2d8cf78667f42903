/*
 * Response body holding one optional wrapper, null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeResponseBody(
    val wrapper: GetImageUrlListByTypeResponseWrapper? = null
)
