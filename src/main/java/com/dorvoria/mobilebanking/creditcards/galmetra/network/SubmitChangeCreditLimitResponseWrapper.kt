/*
 * Immutable result of the credit limit change response; data may be null.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class SubmitChangeCreditLimitResponseWrapper @JvmOverloads constructor(
    val data: SubmitChangeCreditLimitResponseData? = null
)
