/*
 * Request body that carries the e-gift payload; data may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardRequestBody(

    val data: SubmitEgiftRewardRequestData? = null

)
