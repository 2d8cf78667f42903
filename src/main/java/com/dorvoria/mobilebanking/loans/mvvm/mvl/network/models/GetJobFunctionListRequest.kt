/*
 * Builds the outgoing envelope: an Envelope, holding a Body, holding Data with errCode null, so
 * the serialized request carries no fields.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class GetJobFunctionListRequest {
    companion object {
        fun setGetJobFunctionListRequest(): GetJobFunctionListRequestEnvelope {
            val body = GetJobFunctionListBody(
                data = GetJobFunctionListData()
            )
            return GetJobFunctionListRequestEnvelope(
                body = body
            )
        }
    }
}
