/*
 * Reply to getPurposeList; purposeList is nullable, so callers must check it before iterating.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddPurposeObject

data class McddPurposeListResponse(
    val code: Int? = null,
    val message: String? = null,
    val purposeList: List<McddPurposeObject>? = null
)
