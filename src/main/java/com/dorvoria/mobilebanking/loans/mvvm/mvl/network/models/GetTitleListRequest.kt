/*
 * Builds a request envelope that wraps a newly created, default GetTitleListBody.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class GetTitleListRequest {
    companion object {
        fun setGetTitleListRequest(): GetTitleListRequestEnvelope {
            val body = GetTitleListBody()
            return GetTitleListRequestEnvelope(body)
        }
    }
}
