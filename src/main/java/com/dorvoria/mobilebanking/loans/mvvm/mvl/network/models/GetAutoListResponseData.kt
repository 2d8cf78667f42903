/*
 * Holds an auto list reply: error code, message and AutoDetails items, each nullable.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import app.loan.AutoDetails

data class GetAutoListResponseData(

    val errCode: String? = null,

    val errMsg: String? = null,

    val autoDetailsList: List<AutoDetails>? = null

)
