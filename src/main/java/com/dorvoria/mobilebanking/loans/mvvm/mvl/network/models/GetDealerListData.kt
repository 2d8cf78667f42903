/*
 * Holds the single placeholder field of the dealer-list request payload.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetDealerListData(
    val placeholder: String? = ""
)
