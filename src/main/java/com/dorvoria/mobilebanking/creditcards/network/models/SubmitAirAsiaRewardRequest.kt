/*
 * Builds a reward-submission request in one call. The companion function packs the caller's values
 * plus a device ID into the request data, then nests that data in a body and the body in an
 * envelope, which it returns.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.DeviceUtils

/**
 * Has no instance members; it is used only through its companion.
 */
class SubmitAirAsiaRewardRequest {

    companion object {

        /**
         * Builds the whole request, nesting data in body in envelope. The device ID is taken from
         * the activity, so callers never pass it. The other arguments follow the order of
         * SubmitAirAsiaRewardRequestData.
         */
        fun setSubmitAirAsiaRewardRequest(
            activity: Activity,
            sessionId: String?,
            cardHoldersName: String?,
            creditCardNo: String?,
            cardType: String?,
            emailAddress: String?,
            mobileNumber: String?,
            bestTimeToCall: String?,
            availAUBRewardPoints: String,
            convertAUBPointsFlag: String,
            aubRewardPointsToConvert: String,
            convertALLAUBPointsFlag: String,
            airAsiaBIGMemberID: String?,
            airAsiaBIGMemberName: String?,
            comments: String?
        ): SubmitAirAsiaRewardRequestEnvelope {
            // Arguments are positional, so their order must match the data constructor. Most are
            // String?, so swapping two would still compile. The four points and flag values are
            // non-null String.
            val data = SubmitAirAsiaRewardRequestData(
                sessionId,
                DeviceUtils.getDeviceId(activity),
                cardHoldersName,
                creditCardNo,
                cardType,
                emailAddress,
                mobileNumber,
                bestTimeToCall,
                availAUBRewardPoints,
                convertAUBPointsFlag,
                aubRewardPointsToConvert,
                convertALLAUBPointsFlag,
                airAsiaBIGMemberID,
                airAsiaBIGMemberName,
                comments
            )
            // Data goes into the body and the body into the envelope; callers see only the
            // envelope.
            return SubmitAirAsiaRewardRequestEnvelope(SubmitAirAsiaRewardRequestBody(data))
        }
    }
}
