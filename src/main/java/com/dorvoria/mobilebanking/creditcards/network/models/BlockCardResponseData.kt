/*
 * Immutable result of the return element; either text may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BlockCardResponseData(val errCode: String? = null, val errMsg: String? = null)
