/*
 * Immutable root of the reward request; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardRequestEnvelope (

    val body: SubmitGetGoRewardRequestBody? = null
)
