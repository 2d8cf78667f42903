/*
 * Bundles a username and account number with build, device OS version and language into one
 * immutable request payload.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model

data class CheckAcctNoUsernameRequest(
    val username : String,
    val acctno: String,
    val buildOs : String,
    val buildVersion : String,
    val deviceOsVersion : String,
    val language : String
)
