/*
 * Immutable record of a name and an amount, both nullable strings defaulting to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class BankCharge(

   val name: String? = null,

   val amount: String? = null

)
