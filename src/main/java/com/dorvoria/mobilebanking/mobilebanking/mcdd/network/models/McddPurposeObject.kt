/*
 * Pairs a code value with its purpose text; both are optional.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models

data class McddPurposeObject (
        val codevalue: String? = null,
        val purpose: String? = null
)
