/*
 * Builds a schedule request envelope by nesting a data object inside a body. The data object gets
 * the device id from AppConfig.getDeviceId first, then the loan number, sequence number, reason
 * and email as given.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.AppConfig

class RcsPostScheduleRequest {
	companion object {
		fun setRcsPostScheduleRequest(
				activity: Activity,
				loanNo: String?,
				seqNo: String,
				reason: String?,
				email: String?
		): RcsPostScheduleRequestEnvelope {
			val t = RcsPostScheduleRequestEnvelope(
					RcsPostScheduleRequestBody(
							RcsPostScheduleRequestData(
									AppConfig.getDeviceId(activity),
									loanNo, seqNo, reason,
									email
							)
					)
			)
			return t
		}
	}
}
