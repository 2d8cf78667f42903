/*
 * Holds the reward response data parsed from the return child; null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardResponseWrapper(
        val data: SubmitGetGoRewardResponseData? = null
)
