/*
 * Wrapper model holding the response data, null if no return child.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementResponseWrapper (
    val data: GetAutomaticDebitArrangementResponseData? = null
)
