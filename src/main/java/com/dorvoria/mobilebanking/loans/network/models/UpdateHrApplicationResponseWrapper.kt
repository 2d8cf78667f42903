/*
 * Wraps the response data, which is null when no return child is read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationResponseWrapper(
        val data: UpdateHrApplicationResponseData? = null)
