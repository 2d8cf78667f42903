/*
 * Holds the optional parsed payload of the SOAP response body.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class SendNotificationEmailResponseBody(
    val wrapper: SendNotificationEmailResponseObject? = null
)
