/*
 * Holds one payroll file request as Gson reads and writes it, tracking the requester, two approver
 * slots and a rejection. Each property is a nullable String defaulting to null, so a JSON key that
 * is absent leaves the property null.
 */
package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.google.gson.annotations.SerializedName

data class PayrollRequest(
    @SerializedName("filerefno")
    val fileRefNo: String? = null,
    @SerializedName("acctno_from")
    val acctNoFrom: String? = null,
    @SerializedName("amt_rqstd")
    var amountRequested: String? = null,
    @SerializedName("trans_number")
    var transNumber: String? = null,
    @SerializedName("file_date")
    var fileDate: String? = null,
    var status: String? = null,
    var statusName: String? = null,
    @SerializedName("request_date")
    var requestDate: String? = null,
    @SerializedName("requester_id")
    val requesterId: String? = null,
    @SerializedName("approve_date1")
    var approveDate1: String? = null,
    @SerializedName("approver_id1")
    var approverId1: String? = null,
    @SerializedName("approve_date2")
    var approveDate2: String? = null,
    @SerializedName("approver_id2")
    val approverId2: String? = null,
    @SerializedName("reject_date")
    var rejectDate: String? = null,
    @SerializedName("rejecter_id")
    val rejecterId: String? = null,
    val remarks: String? = null,
    val accountAccess: String? = null
)
