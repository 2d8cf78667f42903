/*
 * Request body holding the validation data, which is null when none is set.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ValidateCompanyCodeRequestBody(
        val data: ValidateCompanyCodeRequestData? = null)
