/*
 * Response that adds a list of PayrollRequest items to JSONResponse; the list is declared
 * non-nullable.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.dorvoria.mobilebanking.network.models.JSONResponse

open class GetPayrollUploadRequestsResponse(val transactionList: List<PayrollRequest>) : JSONResponse()
