/*
 * Holds one loan application record as read from or written to XML by its TikXml adapter. Every
 * property except mainBorrower is nullable text that defaults to null, so a record that lacks any
 * element still builds.
 */
package com.dorvoria.mobilebanking.loans.network.models

/**
 * The adapter calls this constructor by position, so the order of these parameters has to match
 * the order of its arguments.
 */
data class Application(
    val aging: String? = null,
    val appPurpose: String? = null,
    val applicationNo: String? = null,
    val approverReq: String? = null,
    val approverStage: String? = null,
    val attachment: String? = null,
    val autoEmail: String? = null,
    val branch: String? = null,
    val dateCreate: String? = null,
    val dateModified: String? = null,
    val endorsed: String? = null,
    val fullName: String? = null,
    val loanAmount: String? = null,
    val nextStatus: String? = null,
    val prodID: String? = null,
    val prodName: String? = null,
    val recommendation: String? = null,
    val stageName: String? = null,
    val status: String? = null,
    val term: String? = null,
    val mainBorrower: MainBorrower? = null
)
