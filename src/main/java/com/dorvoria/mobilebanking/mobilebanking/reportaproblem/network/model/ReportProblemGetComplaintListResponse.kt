/*
 * Complaint list response whose fields are var and whose complaintList is typed non-null. Gson
 * fills fields without Kotlin's null checks, though.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

class ReportProblemGetComplaintListResponse(@field:SerializedName("complaintList")
                                            var complaintList: ArrayList<ReportProblemComplaintDetails>,
                                            @field:SerializedName("code")
                                            var code: Int,
                                            @field:SerializedName("message")
                                            var message: String)
