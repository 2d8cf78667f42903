/*
 * Parsed response wrapper; data is null when no return child was found.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrLoginResponseWrapper(
    val data: MobileHrLoginResponseData? = null)
