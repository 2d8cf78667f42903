/*
 * Holds the request data placed inside the body element; null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class SubmitSecuredCardUpgradeRequestBody @JvmOverloads constructor(
    val data: SubmitSecuredCardUpgradeRequestData? = null
)
