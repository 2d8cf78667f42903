/*
 * Immutable holder of three non-null strings that CodeTable$$TypeAdapter writes and reads as child
 * elements.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class CodeTable(
    val codename: String,
    val codevalue: String,
    val desc1: String
)
