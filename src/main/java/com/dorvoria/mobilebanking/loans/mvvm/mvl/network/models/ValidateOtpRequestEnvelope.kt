/*
 * Root request object, whose only content is the optional SOAP body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpRequestEnvelope(
    val body: ValidateOtpBody? = null
)
