/*
 * Immutable wrapper holding the parsed SOAP body, which stays null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import androidx.annotation.Keep

@Keep
data class SubmitSecuredCardUpgradeResponseEnvelope(
    val body: SubmitSecuredCardUpgradeResponseBody? = null
)
