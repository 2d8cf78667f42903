/*
 * Builds a request envelope for a down payment computation by nesting the four inputs in
 * ComputeDownpaymentData, then ComputeDownpaymentBody, then ComputeDownpaymentRequestEnvelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class ComputeDownpaymentRequest {
    companion object {
        /**
         * require price : String, dpPercent: String, downPaymentAmount : String, computeFor : String
         */
        fun setCompputeDownpaymentRequest(
            price: String,
            dpPercent: String,
            downPaymentAmount: String,
            computeFor: String): ComputeDownpaymentRequestEnvelope {
            // All four parameters are non-null, so no field of the data is left at its null
            // default.
            val computeDownpaymentData = ComputeDownpaymentData(
                price,
                dpPercent,
                downPaymentAmount,
                computeFor)
            val computeDownpaymentBody = ComputeDownpaymentBody(computeDownpaymentData)
            return ComputeDownpaymentRequestEnvelope(computeDownpaymentBody)
        }
    }

}
