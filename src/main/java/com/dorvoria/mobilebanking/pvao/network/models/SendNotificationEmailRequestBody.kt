/*
 * Holds the optional payload that goes inside the SOAP body of a notification email request.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class SendNotificationEmailRequestBody(
    val data: SendNotificationEmailRequestData? = null
)
