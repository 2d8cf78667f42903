/*
 * Request for complaint types. The session property has no SerializedName, so Gson names its key
 * after the property, while mnemCode is pinned.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import com.google.gson.annotations.SerializedName

class ReportProblemGetComplaintListRequest(val session: SessionJSONObject,
                                           @field:SerializedName("mnemCode")
                                           val mnemCode: String)
