/*
 * Builds the nested envelope, body and data objects for one request in a single call.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class SaveAppClientInfoRequest {
    companion object {
        fun setSaveAppClientInfoRequest(type: String, lastName: String, firstName: String, email: String, mobile: String, name: String, urlLink: String): SaveAppClientInfoRequestEnvelope {
            // type arrives first but goes fifth to SaveAppClientInfoRequestData, after mobile;
            // keep this in step with that constructor.
            return SaveAppClientInfoRequestEnvelope(
                SaveAppClientInfoRequestBody(
                    SaveAppClientInfoRequestData(lastName, firstName, email, mobile, type, name, urlLink)
                )
            )
        }
    }
}
