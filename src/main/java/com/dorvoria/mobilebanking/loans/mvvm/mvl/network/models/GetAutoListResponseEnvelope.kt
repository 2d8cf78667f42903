/*
 * Top-level auto list reply holding the parsed S:Body, null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetAutoListResponseEnvelope(

    val body: GetAutoListResponseBody? = null

)
