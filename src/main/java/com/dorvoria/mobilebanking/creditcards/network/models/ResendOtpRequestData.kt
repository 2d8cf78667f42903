/*
 * Holds the six optional request fields, each defaulting to null, that
 * ResendOtpRequestData$$TypeAdapter writes as child elements.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ResendOtpRequestData(
        val wsUserName: String? = null,
        val wsPassword: String? = null,
        val systemId: String? = null,
        val deviceId: String? = null,
        val refNo: String? = null,
        val mobileNo: String? = null
)
