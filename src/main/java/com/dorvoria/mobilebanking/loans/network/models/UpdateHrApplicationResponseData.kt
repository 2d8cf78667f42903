/*
 * Immutable result holding errCode and errMsg text, each null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationResponseData(
        val errCode: String? = null,

        val errMsg: String? = null)
