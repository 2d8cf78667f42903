/*
 * Single text value of the payment start date list element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class PaymentStartDateList(
    val paymentStartDateList: String? = null)
