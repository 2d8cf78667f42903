/*
 * Immutable holder for the optional data read from a reward response's return element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardResponseWrapper(val data: SubmitMabuhayMilesRewardResponseData? = null)
