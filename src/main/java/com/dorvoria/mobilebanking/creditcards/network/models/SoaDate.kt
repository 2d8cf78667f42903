package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * One soaDateList entry of GetSoaDateListResponseData.
 */
@Xml(name = "soaDateList")
data class SoaDate(
    @PropertyElement
    val soaDate: String? = null
)
