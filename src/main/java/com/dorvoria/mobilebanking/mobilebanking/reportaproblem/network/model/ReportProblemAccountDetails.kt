package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

/**
 * The field carries the name, so the JSON key stays "accountNo" even if the property is
 * renamed.
 */
class ReportProblemAccountDetails(@field:SerializedName("accountNo")
                           val accountNo: String?)
