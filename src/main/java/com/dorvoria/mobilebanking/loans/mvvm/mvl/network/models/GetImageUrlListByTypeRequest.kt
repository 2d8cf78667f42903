/*
 * Builds a request envelope for the image URL list by wrapping type and the optional product in
 * data, then body, then envelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class GetImageUrlListByTypeRequest {
    companion object {
        @JvmOverloads
        fun setGetImageUrlListByTypeRequest(type: String, product: String? = null): GetImageUrlListByTypeRequestEnvelope {
            val data = GetImageUrlListByTypeRequestData(type, product)
            val body = GetImageUrlListByTypeRequestBody(data)
            return GetImageUrlListByTypeRequestEnvelope(body)
        }
    }
}
