package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * With errCode null the element is written empty, as the outgoing request does.
 */
data class GetJobFunctionListData(
    val errCode: String? = null,
)
