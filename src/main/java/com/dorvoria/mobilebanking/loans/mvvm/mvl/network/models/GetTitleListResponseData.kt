/*
 * Parsed reply: errCode and errMsg text plus CustomFormView entries, each of which may be null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import loan.CustomFormView

data class GetTitleListResponseData (
    val errCode : String? = null,

    val errMsg : String? = null,

    val empTitle : List<CustomFormView>? = null
)
