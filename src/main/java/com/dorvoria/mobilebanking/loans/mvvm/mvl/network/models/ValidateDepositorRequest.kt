/*
 * Builds a complete request envelope from an account number and last name by nesting data, body
 * and envelope; firstName keeps its null default, so the written request leaves it out.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class ValidateDepositorRequest {
    companion object {
        fun setValidateDepositorRequest(accountNo: String, lastName: String): ValidateDepositorRequestEnvelope {
            val validateDepositorData = ValidateDepositorData(
                accountNo,
                lastName
            )

            val validateDepositorBody = ValidateDepositorBody(
                validateDepositorData
            )

            return ValidateDepositorRequestEnvelope(validateDepositorBody)
        }
    }
}
