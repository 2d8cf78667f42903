/*
 * Holds the optional change-password response data read from the wrapper element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordResponseWrapper(
    val data: MobileHrChangePasswordResponseData? = null)
