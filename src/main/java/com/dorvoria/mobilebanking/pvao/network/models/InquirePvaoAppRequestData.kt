/*
 * Three optional strings; the data adapter writes each non-null one as a child element.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class InquirePvaoAppRequestData(
    val deviceId: String? = null,

    val applno: String? = null,

    val lname: String? = null
)
