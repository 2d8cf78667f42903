/*
 * Approval response adding optional status and approval fields to JSONResponse. firstApprovalDate
 * and selectedPayrollRequest are vars, so callers can set them after parsing.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.dorvoria.mobilebanking.network.models.JSONResponse

open class ApprovePayrollUploadResponse(
    val status: String? = null,
    val statusName: String? = null,
    val payrollUploadReqCount: String? = null,
    var firstApprovalDate: String? = null,
    val firstApprovalBy: String? = null,
    var selectedPayrollRequest: PayrollRequest? = null
) : JSONResponse()
