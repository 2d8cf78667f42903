/*
 * Builds a getLoanDetails request envelope from the device id obtained for the given activity and
 * an application number, which may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class GetLoanDetailsRequest {
    companion object{
        fun setGetLoanDetailsRequest(activity: Activity, applicationNo:String?): GetLoanDetailsRequestEnvelope =
            GetLoanDetailsRequestEnvelope(
                GetLoanDetailsRequestBody(GetLoanDetailsRequestData(
                    BankingApp.getDeviceId(activity),
                    applicationNo
                ))
            )
    }
}
