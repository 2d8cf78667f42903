/*
 * Immutable response data whose fields are all optional strings defaulting to null, read and
 * written as XML elements of the same names.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val accept: String? = null,
    val appRefNo: String? = null,
    val applicationNo: String? = null,
    val name: String? = null
)
