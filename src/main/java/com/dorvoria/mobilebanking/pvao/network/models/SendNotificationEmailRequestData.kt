/*
 * Carries the applno and emailAdd values of one request; either may be null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class SendNotificationEmailRequestData(
    val applno: String? = null,
    val emailAdd: String? = null
)
