/*
 * Holds the optional login data that forms the envelope body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrLoginRequestBody(
    val data: MobileHrLoginRequestData? = null)
