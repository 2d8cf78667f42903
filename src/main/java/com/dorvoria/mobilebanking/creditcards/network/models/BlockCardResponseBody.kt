/*
 * Immutable holder for the body's single optional wrapper element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BlockCardResponseBody(val wrapper: BlockCardResponseWrapper? = null)
