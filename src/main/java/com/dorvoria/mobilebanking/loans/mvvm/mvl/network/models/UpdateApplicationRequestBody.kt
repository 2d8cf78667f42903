/*
 * Body wrapper holding one optional update application data element, null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UpdateApplicationRequestBody(
    val data: UpdateApplicationRequestData? = null
)
