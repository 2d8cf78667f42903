/*
 * Holds the optional change-password data record as the request body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordRequestBody (
    val data: MobileHrChangePasswordRequestData? = null,
)
