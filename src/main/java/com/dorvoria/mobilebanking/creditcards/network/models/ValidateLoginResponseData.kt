package com.dorvoria.mobilebanking.creditcards.network.models

/*
ValidateLogin Response
 */
data class ValidateLoginResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val clientName: String? = null,
    val contractNo: String? = null,
    val emailAddress: String? = null,
    val lastMobileLogin: String? = null,
    val mobileNo: String? = null,
    val sessionId: String? = null
)
