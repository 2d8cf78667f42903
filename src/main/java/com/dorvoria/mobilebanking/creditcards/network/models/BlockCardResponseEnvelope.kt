/*
 * Immutable root of a parsed response; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BlockCardResponseEnvelope(val body: BlockCardResponseBody? = null)
