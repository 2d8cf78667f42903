/*
 * Single-field body wrapper; data is null when the child element is missing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardRequestBody(
    val data: SubmitMabuhayMilesRewardRequestData? = null
)
