/*
 * Turns an UploadLoansDocumentModel into a request envelope by copying its thirteen fields into
 * UploadLoansDocumentData, wrapping that in UploadLoansDocumentBody, and wrapping the body in
 * UploadLoansDocumentRequestEnvelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class UploadLoansDocumentRequest {
    companion object {
        fun setUploadLoansDocumentRequest(model: UploadLoansDocumentModel): UploadLoansDocumentRequestEnvelope {

            // Arguments are positional, so their order must match UploadLoansDocumentData's
            // constructor; swapping two String fields would still compile.
            val loansDocumentDataModel = UploadLoansDocumentData(
                model.username,
                model.password,
                model.deviceId,
                model.systemId,
                model.fileStore,
                model.uploadMethod,
                model.referenceNo,
                model.imageBytes,
                model.type,
                model.subType,
                model.fileName,
                model.cifNo,
                model.lastDocumentFlag
            )

            val loansDocumentBody = UploadLoansDocumentBody(
                loansDocumentDataModel
            )

            return UploadLoansDocumentRequestEnvelope(
                body = loansDocumentBody
            )
        }
    }
}
