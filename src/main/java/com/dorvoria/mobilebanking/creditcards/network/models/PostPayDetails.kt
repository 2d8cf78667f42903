package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The PostPay part of an installment request. Callers pass the fields by position, in this order.
 */
@Xml(name = "postPayDetails")
data class PostPayDetails(
    @PropertyElement
    val addOnInterest: String? = null,

    @PropertyElement
    val addOnRate: String? = null,

    @PropertyElement
    val factorRate: String? = null,

    @PropertyElement
    val grossAmount: String? = null,

    @PropertyElement
    val monthlyAmortization: String? = null,

    @PropertyElement
    val emailAddress: String? = null,

    @PropertyElement
    val merchantName: String? = null,

    @PropertyElement
    val term: String? = null,

    @PropertyElement
    val transactionAmount: String? = null,

    @PropertyElement
    val transactionDate: String? = null
)
