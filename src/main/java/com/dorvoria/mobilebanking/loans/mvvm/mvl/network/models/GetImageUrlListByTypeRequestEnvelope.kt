/*
 * Request envelope root; a null body gives an envelope with no body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeRequestEnvelope(
    val body: GetImageUrlListByTypeRequestBody? = null
)
