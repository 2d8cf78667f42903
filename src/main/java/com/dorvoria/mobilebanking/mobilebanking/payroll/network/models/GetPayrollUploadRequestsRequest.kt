/*
 * Request body that carries only the session when listing payroll upload requests.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class GetPayrollUploadRequestsRequest (
    val session: JSONRequest
)
