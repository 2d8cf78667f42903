/*
 * Maps the response SOAP body element, holding an optional wrapper read from
 * ns0:uploadLoansDocumentResponse.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "S:Body")
data class UploadLoansDocumentResponseBody(
    @Element(name = "ns0:uploadLoansDocumentResponse")
    val wrapper: UploadLoansDocumentResponseWrapper? = null
)
