/*
 * Holds the optional inquiry data, written as the SOAP body's single child.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppRequestBody (
    val data: InquirePvaoAppRequestData? = null
)
