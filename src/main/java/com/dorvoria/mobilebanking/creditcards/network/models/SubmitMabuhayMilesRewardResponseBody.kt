/*
 * Holds the optional wrapper found inside a reward response's SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardResponseBody(
    val wrapper: SubmitMabuhayMilesRewardResponseWrapper? = null
)
