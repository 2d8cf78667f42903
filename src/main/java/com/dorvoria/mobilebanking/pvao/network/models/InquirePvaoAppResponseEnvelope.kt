/*
 * Top-level response envelope whose only content is the optional SOAP body.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppResponseEnvelope(

    val body: InquirePvaoAppResponseBody? = null
)
