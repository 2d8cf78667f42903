/*
 * Optional request data carried inside the SOAP body element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListRequestBody(
    val data: GetHrApplicationListRequestData? = null
)
