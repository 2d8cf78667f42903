/*
 * Builds the nested request for a submission. Each TravelDetails becomes a Destinations record.
 * These records and the caller's contact and card fields go into SubmitPridaTecRequestData, which
 * is wrapped in a body and then an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model


class SubmitPridaTecRequest {

    companion object {
        fun setSubmitPridaTecRequest(
            sessionId: String,
            deviceId: String,
            name: String,
            ccNumber: String,
            cardType: String,
            email: String,
            mobileNo: String,
            overseasMobile: String?,
            overseasLandline: String?,
            remarks: String?,
            destinations: List<TravelDetails>,
            layoverList: List<TravelDetails>,
        ): SubmitPridaTecRequestEnvelope {
            // Main destinations are always sent as a list, so an empty input gives an empty list,
            // not null.
            val destinationsList = ArrayList<Destinations>()
            for (travelDetail in destinations) {
                val travelDetailObject = Destinations(
                    countryCode = travelDetail.country,
                    travelDateFrom = travelDetail.travelDateFrom,
                    travelDateTo = travelDetail.travelDateTo,
                )
                destinationsList.add(travelDetailObject)
            }

            // Layovers differ: an empty input becomes null and leaves connectingFlights unset;
            // e.g. two destinations and no layovers give a two-item destinations list and
            // connectingFlights = null.
            val layoverDestinationsList: ArrayList<Destinations>? = if (layoverList.isNotEmpty()) {
                ArrayList()
            } else {
                null
            }
            for (travelDetail in layoverList) {
                val layoverObject = Destinations(
                    countryCode = travelDetail.country,
                    travelDateFrom = travelDetail.travelDateFrom,
                    travelDateTo = travelDetail.travelDateTo,
                )
                layoverDestinationsList?.add(layoverObject)
            }

            // Positional arguments bind by SubmitPridaTecRequestData's parameter order, so
            // reordering its parameters would silently move these values into other fields.
            val data =
                SubmitPridaTecRequestData(
                    sessionId,
                    deviceId,
                    name,
                    ccNumber,
                    cardType = cardType,
                    email,
                    mobileNumber = mobileNo,
                    destinationsList.toList(),
                    connectingFlights = if (layoverDestinationsList != null) layoverDestinationsList.toList() else null,
                    overseasMobile = overseasMobile,
                    overseasLandline = overseasLandline,
                    remarks = remarks,
                )
            val body =
                SubmitPridaTecRequestBody(data)

            return SubmitPridaTecRequestEnvelope(body)
        }
    }
}
