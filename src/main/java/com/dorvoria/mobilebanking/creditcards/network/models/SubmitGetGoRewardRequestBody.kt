/*
 * Immutable holder for the reward request payload inside the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardRequestBody (

    val data: SubmitGetGoRewardRequestData? = null
)
