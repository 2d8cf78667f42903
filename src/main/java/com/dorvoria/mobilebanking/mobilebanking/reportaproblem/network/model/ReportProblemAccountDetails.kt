package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

/**
 * Both the field and the constructor parameter carry the name, so the JSON key stays "accountNo"
 * even if the property is renamed.
 */
class ReportProblemAccountDetails(@field:SerializedName("accountNo")
                           @param:SerializedName("accountNo") val accountNo: String?)
