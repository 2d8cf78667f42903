/*
 * Holds the SOAP body's single response wrapper, null when absent.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppResponseBody(

    val wrapper: InquirePvaoAppResponseObject? = null
)
