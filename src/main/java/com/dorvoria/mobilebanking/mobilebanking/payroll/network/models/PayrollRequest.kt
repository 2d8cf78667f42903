package com.dorvoria.mobilebanking.mobilebanking.payroll.network.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments or
 * any subset. Amounts and dates stay strings, so nothing is parsed or validated here.
 */
data class PayrollRequest(
    @JsonKey("filerefno")
    val fileRefNo: String? = null,
    @JsonKey("acctno_from")
    val acctNoFrom: String? = null,
    @JsonKey("amt_rqstd")
    var amountRequested: String? = null,
    @JsonKey("trans_number")
    var transNumber: String? = null,
    @JsonKey("file_date")
    var fileDate: String? = null,
    var status: String? = null,
    var statusName: String? = null,
    @JsonKey("request_date")
    var requestDate: String? = null,
    @JsonKey("requester_id")
    val requesterId: String? = null,
    @JsonKey("approve_date1")
    var approveDate1: String? = null,
    @JsonKey("approver_id1")
    var approverId1: String? = null,
    @JsonKey("approve_date2")
    var approveDate2: String? = null,
    @JsonKey("approver_id2")
    val approverId2: String? = null,
    @JsonKey("reject_date")
    var rejectDate: String? = null,
    @JsonKey("rejecter_id")
    val rejecterId: String? = null,
    val remarks: String? = null,
    val accountAccess: String? = null
)
