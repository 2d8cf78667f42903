/*
 * Carries the response's error code, error message and value details, each optional.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppResponseData(

    val errCode: String? = null,

    val errMsg: String? = null,

    val pvaoValDetails: PvaoValDetails? = null
)
