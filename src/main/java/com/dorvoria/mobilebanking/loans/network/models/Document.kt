package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * A loan document: its content (byteArr) or its entry in a document list.
 */
@Xml(name = "document")
data class Document(
    @PropertyElement
    val byteArr: String? = null,

    @PropertyElement
    val case360ID: String? = null,

    @PropertyElement
    val fileName: String? = null,

    @PropertyElement
    val name: String? = null
)
