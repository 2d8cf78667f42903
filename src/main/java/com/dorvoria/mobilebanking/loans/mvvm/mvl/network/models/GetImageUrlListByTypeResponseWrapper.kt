/*
 * Operation response holding the optional return data, null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeResponseWrapper(
	val data: GetImageUrlListByTypeResponseData? = null // optional
)
