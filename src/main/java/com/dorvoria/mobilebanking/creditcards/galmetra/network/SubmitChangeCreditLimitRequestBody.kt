package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Request Body
 */
data class SubmitChangeCreditLimitRequestBody(

        val data: SubmitChangeCreditLimitRequestData? = null
)
