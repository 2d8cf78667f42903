/*
 * Builds a complete block-card request in one call by nesting the data object in a body and the
 * body in an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class BlockCardRequest {
    /**
     * Only sessionId, deviceId, panmbr, blockFlag, cardStatus and cardState are required; password
     * defaults to null, and purpose must be passed even though it may be null.
     */
    companion object {

        // wsUsername and wsPassword are not forwarded; the data object uses its own default values for them.
        fun setBlockCardRequest(wsUsername: String? = null,
                                wsPassword: String? = null,
                                sessionId: String,
                                deviceId: String,
                                panmbr: String,
                                blockFlag: String,
                                password: String? = null,
                                cardStatus: String,
                                cardState: String,
                                purpose: String?) = BlockCardRequestEnvelope(BlockCardRequestBody(BlockCardRequestData(
                sessionId = sessionId,
                deviceId = deviceId,
                panmbr = panmbr,
                blockFlag = blockFlag,
                password = password,
                cardStatus = cardStatus,
                cardState = cardState,
                purpose = purpose)
        ))
    }
}
