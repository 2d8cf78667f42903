/*
 * Wraps the block-card data as a request body; data defaults to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BlockCardRequestBody
@JvmOverloads
internal constructor(
        val data: BlockCardRequestData? = null
)
