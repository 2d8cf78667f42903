/*
 * Root response object; body is null when the envelope lacks one.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetImageUrlListByTypeResponseEnvelope(
	val body: GetImageUrlListByTypeResponseBody? = null // optional
)
