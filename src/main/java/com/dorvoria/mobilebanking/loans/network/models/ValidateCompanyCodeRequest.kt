/*
 * Builds the request envelope for validating a company code, nesting the data inside a body and
 * the body inside an envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity

import app.util2.BankingApp

class ValidateCompanyCodeRequest {

    companion object {

        /**
         * companyCode is passed through unchanged, null included, and the device id is fetched
         * from BankingApp.getDeviceId(activity) on each call.
         */
        fun setValidateCompanyCodeRequest(activity: Activity, companyCode: String?): ValidateCompanyCodeRequestEnvelope {

            val validateCompanyCodeRequestData: ValidateCompanyCodeRequestData =
                    ValidateCompanyCodeRequestData(BankingApp.getDeviceId(activity), companyCode)
            val validateCompanyCodeRequestBody =
                    ValidateCompanyCodeRequestBody(validateCompanyCodeRequestData)
            val validateCompanyCodeRequestEnvelope =
                    ValidateCompanyCodeRequestEnvelope(validateCompanyCodeRequestBody)

            return validateCompanyCodeRequestEnvelope
        }
    }
}
