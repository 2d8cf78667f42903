/*
 * Carries the data read from the return child, null when none appeared.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardResponseWrapper(
        val data: SubmitCashRebateRewardResponseData? = null
)
