/*
 * Top of the request graph; body is null when no env:Body was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardRequestEnvelope(
    val body: SubmitMabuhayMilesRewardRequestBody? = null
)
