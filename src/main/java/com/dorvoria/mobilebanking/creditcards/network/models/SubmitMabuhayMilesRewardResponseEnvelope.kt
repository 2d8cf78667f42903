/*
 * Root of a parsed reward response, holding the optional SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardResponseEnvelope(
    val body: SubmitMabuhayMilesRewardResponseBody? = null
)
