/*
 * Holds the three identifying values sent when registering; all are required strings.
 */
package com.dorvoria.mobilebanking.network.models

data class RegistrationDetailsRequest(
        val emailAddress : String,
        val mobileNo : String,
        val cardNoLastSixDigits : String
)
