/*
 * Holds parsed Referral entries in document order; empty by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ReferralList(val referral: List<Referral> = emptyList())
