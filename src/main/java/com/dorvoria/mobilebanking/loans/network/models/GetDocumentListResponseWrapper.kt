package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Xml

/**
 * The ns0:getDocumentListResponse element. No caller reads anything from it.
 */
@Xml(name = "ns0:getDocumentListResponse")
class GetDocumentListResponseWrapper
