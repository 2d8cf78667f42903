/*
 * Wraps the inquiry's return payload; data stays null when no return element arrives.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppResponseObject(

    val data: InquirePvaoAppResponseData? = null
)
