/*
 * Holds the optional parsed payload of an HR application list response.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListResponseWrapper(
    val data: GetHrApplicationListResponseData?=null
)
