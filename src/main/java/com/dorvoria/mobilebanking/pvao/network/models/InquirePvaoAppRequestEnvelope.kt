/*
 * Root of the request tree; its adapter writes it as env:Envelope with both namespaces declared.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppRequestEnvelope(
    val body: InquirePvaoAppRequestBody? = null
)
