/*
 * Parsed return element; fromXml passes null for missing fields, overriding these defaults.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val onlineAuthorizationList: List<OnlineAuthorization>? = null
)
