/*
 * Builds a dealer-list request envelope whose body wraps default request data.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class GetDealerListRequest {
    companion object {
        fun setGetDealerListRequest(): GetDealerListRequestEnvelope =
            GetDealerListRequestEnvelope(GetDealerListBody(GetDealerListData()))
    }
}
