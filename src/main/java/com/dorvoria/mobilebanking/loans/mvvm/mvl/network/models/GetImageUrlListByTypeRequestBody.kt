/*
 * Request body that holds optional parameters; null means the element is absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeRequestBody(
    val data: GetImageUrlListByTypeRequestData? = null
)
