/*
 * Holds the optional data part of a change-password response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordResponseWrapper (
    val data: SubmitChangePasswordResponseData? = null
)
