/*
 * Wraps three strings into the nested envelope, body and data objects that together make up one
 * getPromos request.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class GetPromosRequest {

    companion object {
        fun setGetPromosRequest(wsUserName: String, wsPassword: String, systemId: String): GetPromosRequestEnvelope {
            return GetPromosRequestEnvelope(GetPromosRequestBody(GetPromosRequestData(wsUserName, wsPassword, systemId)))
        }
    }
}
