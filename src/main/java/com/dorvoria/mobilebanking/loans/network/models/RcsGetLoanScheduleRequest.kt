/*
 * Builds the envelope for a loan schedule request by nesting the caller's arguments in data, body
 * and envelope objects, with a device id taken from the activity placed first. The nesting is
 * fixed: one data object inside one body inside one envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity

import app.util2.BankingApp

/*Methods to enter in the xml parameters are written below.*/
class RcsGetLoanScheduleRequest {
    companion object{
        /**
         * The arguments are passed by position, so their order here must follow the parameter
         * order of the RcsGetLoanScheduleRequestData constructor.
         */
        fun setRcsGetLoanScheduleRequest(
            activity: Activity,
            loanNo: String?,
            seqNo: String,
            option: String?,
            term: String?,
            paymentStartDate: String?,
            installmentAmt: String?,
            repricingPeriod: String?,
            option1: String,
            option2: String,
            option3: String
        ): RcsGetLoanScheduleRequestEnvelope {
            // The device id is looked up again on every call rather than cached here.
            val deviceId: String = BankingApp.getDeviceId(activity)
            return RcsGetLoanScheduleRequestEnvelope(
                RcsGetLoanScheduleRequestBody(
                    RcsGetLoanScheduleRequestData(
                        deviceId,
                        loanNo,
                        seqNo,
                        option,
                        term,
                        paymentStartDate,
                        installmentAmt,
                        repricingPeriod,
                        option1,
                        option2,
                        option3
                    )
                )
            )
        }
    }
}
