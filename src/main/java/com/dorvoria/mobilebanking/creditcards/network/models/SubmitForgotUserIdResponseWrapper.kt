/*
 * Immutable result of reading a forgot-user-ID reply; data is null when <return> is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotUserIdResponseWrapper(

    val data: SubmitForgotUserIdResponseData? = null
)
