package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Either field may be null, and null fields are left out of the XML entirely.
 */
data class GetContractDetailsRequestData(
    // written as the sessionId element
    val userName: String? = null,

    val deviceId: String? = null
)
