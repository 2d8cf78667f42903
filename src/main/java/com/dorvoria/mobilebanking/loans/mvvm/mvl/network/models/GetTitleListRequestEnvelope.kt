/*
 * Holds the request body; when it is null, the envelope adapter writes no env:Body element.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetTitleListRequestEnvelope(
    val body: GetTitleListBody? = null
)
