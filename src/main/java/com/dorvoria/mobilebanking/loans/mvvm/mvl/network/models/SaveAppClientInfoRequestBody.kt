/*
 * Wrapper for the request data, which is null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoRequestBody(val data: SaveAppClientInfoRequestData? = null)
