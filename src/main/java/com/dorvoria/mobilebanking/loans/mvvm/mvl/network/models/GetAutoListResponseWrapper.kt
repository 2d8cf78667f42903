/*
 * Holds the "return" payload of an auto list reply, null if absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetAutoListResponseWrapper(

    val body: GetAutoListResponseData? = null

)
