/*
 * Holds the fields read from one online authorization reply element; every field is optional.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitOnlineAuthResponseData(
    val errCode : String? = "",
    val errMsg : String? = "",
    val refNo : String? = null,
    val status : String? = null,
    val statusMsg : String? = null
)
