/*
 * Wraps optional change-password data as the body element its adapter writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordRequestBody(
    val data: SubmitChangePasswordRequestData? = null
)
