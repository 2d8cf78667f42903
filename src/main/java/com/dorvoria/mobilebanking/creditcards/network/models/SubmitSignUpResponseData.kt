/*
 * Sign-up result strings; defaults apply only when built outside the adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpResponseData (
    val errCode: String? = "",

    val errMsg: String? = "",

    val contractNo: String? = null,

    val refNo: String? = null
)
