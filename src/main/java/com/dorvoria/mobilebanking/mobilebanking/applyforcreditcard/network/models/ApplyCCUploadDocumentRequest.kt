/*
 * Builds an ApplyCCUploadDocumentRequestEnvelope by nesting the three optional upload values in a
 * data object inside a body; any argument left out stays null and is omitted from the XML.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

class ApplyCCUploadDocumentRequest {
  companion object {
    fun setRequest(
        appRefNo: String? = null,
        idType: String? = null,
        imageBitmapAsString: String? = null
    ): ApplyCCUploadDocumentRequestEnvelope {
      val data = ApplyCCUploadDocumentEnvelopRequestData(appRefNo, idType, imageBitmapAsString)
      val body = ApplyCCUploadDocumentEnvelopRequestBody(data)
      return ApplyCCUploadDocumentRequestEnvelope(body)
    }
  }
}
