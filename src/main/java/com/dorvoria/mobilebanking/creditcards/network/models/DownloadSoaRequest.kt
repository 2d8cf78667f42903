/*
 * Builds a DownloadSoaRequestEnvelope by nesting the four strings in a data object, then a body,
 * then the envelope; the class itself keeps no state.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class DownloadSoaRequest {

    companion object {
        fun setDownloadSoaRequest(sessionId: String,
                                  deviceId: String,
                                  cardNo: String,
                                  soaDate: String): DownloadSoaRequestEnvelope {
            // Arguments are passed by position, so this order must match the
            // DownloadSoaRequestData constructor's parameter order.
            val data = DownloadSoaRequestData(sessionId, deviceId, cardNo, soaDate)
            val body = DownloadSoaRequestBody(data)
            return DownloadSoaRequestEnvelope(body)
        }
    }

}
