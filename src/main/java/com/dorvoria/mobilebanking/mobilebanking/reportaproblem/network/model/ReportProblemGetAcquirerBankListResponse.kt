/*
 * Response to the acquirer bank list request, carrying the list with a status code and message.
 * bankList is nullable, so a body without it yields null, not an empty list.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

class ReportProblemGetAcquirerBankListResponse(@field:SerializedName("bankList")
                                               val bankList: ArrayList<ReportProblemAcquirerBankDetails>?,
                                               @field:SerializedName("code")
                                               val code: Int,
                                               @field:SerializedName("message")
                                               val message: String)
