/*
 * Request body for approving a payroll upload. Gson writes fileRefNo under the JSON key filerefno
 * and the other fields under their own names.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.google.gson.annotations.SerializedName
import com.dorvoria.mobilebanking.network.models.JSONRequest

data class ApprovePayrollUploadRequest (
    val action: String,

    @field:SerializedName("filerefno")
    val fileRefNo: String,

    val session: JSONRequest,
    val tokenNo: String
)
