package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Request Data
 */


data class SubmitChangeCreditLimitRequestData(

        val wsUsername: String? = null,

        val wsPassword: String? = null,

        val sessionId: String? = null,

        val deviceId: String? = null,

        val changeClRequest: ChangeCLRequest? = null
)
