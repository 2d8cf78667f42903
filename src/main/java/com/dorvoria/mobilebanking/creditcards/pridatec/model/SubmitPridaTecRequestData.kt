/*
 * Holds the request fields read and written by SubmitPridaTecRequestData$$TypeAdapter. All twelve
 * properties are nullable and default to null, so an absent XML element maps to null.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class SubmitPridaTecRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardHoldersName: String? = null,
    val creditCardNo: String? = null,
    val cardType: String? = null,
    val emailAddress: String? = null,
    val mobileNumber: String? = null,
    val destinations: List<Destinations>? = null,
    val connectingFlights: List<Destinations>? = null,
    val overseasMobile: String? = null,
    val overseasLandline: String? = null,
    val remarks: String? = null
)
