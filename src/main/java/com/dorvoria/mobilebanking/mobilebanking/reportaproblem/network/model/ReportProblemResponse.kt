/*
 * Result of a dispute filing: the server's reference number, time and dispute message, plus status
 * code and message. The JSON key disputeDateTime lands in the property named transactionDate.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

class ReportProblemResponse(@field:SerializedName("disputeRefNo")
                            val disputeRefNo: String?,
                            @field:SerializedName("disputeDateTime")
                            val transactionDate: String?,
                            @field:SerializedName("disputeMessage")
                            val disputeMessage: String?,
                            @field:SerializedName("code")
                            val code: Int,
                            @field:SerializedName("message")
                            val message: String)
