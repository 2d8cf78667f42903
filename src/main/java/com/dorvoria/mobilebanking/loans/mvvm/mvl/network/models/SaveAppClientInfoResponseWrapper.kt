/*
 * Middle layer holding the optional return data of a response.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoResponseWrapper(
    val data: SaveAppClientInfoResponseData? = null
)
