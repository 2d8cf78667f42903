/*
 * Root model of the outgoing SOAP envelope; the body may be null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class SendNotificationEmailRequestEnvelope(
    val body: SendNotificationEmailRequestBody? = null
)
