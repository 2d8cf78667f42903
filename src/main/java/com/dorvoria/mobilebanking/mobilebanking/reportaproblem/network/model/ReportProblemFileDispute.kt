/*
 * Groups the password, account, transaction and dispute parts of a filed dispute under fixed JSON
 * keys. With Gson's default settings, any part left null is omitted from the output.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

class ReportProblemFileDispute(@field:SerializedName("password")
                               val password: String?,
                               @field:SerializedName("accountDetails")
                               val accountDetails: ReportProblemAccountDetails?,
                               @field:SerializedName("transactionDetails")
                               val transactionDetails: ReportProblemTransactionDetails?,
                               @field:SerializedName("disputeDetails")
                               val disputeDetails: ReportProblemDisputeDetails?)
