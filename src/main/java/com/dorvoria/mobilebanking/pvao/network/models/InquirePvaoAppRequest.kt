/*
 * Builds the nested envelope, body and data objects for an inquiry request from three strings; the
 * Envelope, Body and Data type adapters then turn that tree into SOAP XML.
 */
package com.dorvoria.mobilebanking.pvao.network.models

class InquirePvaoAppRequest {

    companion object {
        fun sendInquirePvaoAppRequest(
            deviceId: String,
            applno: String,
            lname: String
        ): InquirePvaoAppRequestEnvelope {
            return InquirePvaoAppRequestEnvelope(
                body = InquirePvaoAppRequestBody(
                    data = InquirePvaoAppRequestData(
                        deviceId = deviceId,
                        applno = applno,
                        lname = lname
                    )
                )
            )
        }
    }

}
