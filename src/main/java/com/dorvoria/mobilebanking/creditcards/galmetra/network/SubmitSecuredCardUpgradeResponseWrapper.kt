package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Response wrapper of the submitSecuredCardUpgrade call
 */
data class SubmitSecuredCardUpgradeResponseWrapper(
    val data: SubmitSecuredCardUpgradeResponseData? = null
)
