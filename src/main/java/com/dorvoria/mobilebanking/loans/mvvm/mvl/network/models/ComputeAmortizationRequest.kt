/*
 * Builds a complete request envelope by nesting the given values in data, then body, then
 * envelope. The loanTerm argument becomes the term field. Only amortAmount may be null, and when
 * it is, its XML element is simply left out when the request is written.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class ComputeAmortizationRequest {
    companion object {
        fun setCompanionAmortizationRequest(
            prodId: String,
            amount: String,
            loanTerm: String,
            amortAmount: String?
        ) : ComputeAmortizationRequestEnvelope {
            val computeAmortizationData = ComputeAmortizationData(
                prodId = prodId,
                amount = amount,
                term = loanTerm,
                amortAmount = amortAmount
            )
            val computeAmortizationBodyRequest = ComputeAmortizationBody(computeAmortizationData)
            return ComputeAmortizationRequestEnvelope(computeAmortizationBodyRequest)
        }
    }
}
