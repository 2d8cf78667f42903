package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Body of a dealer list message holding its GetDealerListData, null if absent.
 */
data class GetDealerListBody(

    val data: GetDealerListData? = null

)
