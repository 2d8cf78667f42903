/*
 * Holds the parsed result: error code, error message and image details, each possibly null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeResponseData(
	val errCode: String? = null, // optional
	val errMsg: String? = null, // optional
	val imageUrlDetails: List<ImageUrlDetails>? = null // optional
)
