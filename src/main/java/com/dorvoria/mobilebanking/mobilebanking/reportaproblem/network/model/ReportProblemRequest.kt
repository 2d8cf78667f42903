/*
 * Envelope for submitting a dispute, pairing the session with the ReportProblemFileDispute body
 * under the key fileDispute.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import com.google.gson.annotations.SerializedName

class ReportProblemRequest(val session: SessionJSONObject,
                           @field:SerializedName("fileDispute")
                           val fileDispute: ReportProblemFileDispute)
