/*
 * Parsed SOAP envelope of the email-notification reply; body may be absent.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class SendNotificationEmailResponseEnvelope(
    val body: SendNotificationEmailResponseBody? = null
)
