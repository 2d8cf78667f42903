/*
 * Holds the parsed promos payload; data is null when no "return" child arrived.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosResponseWrapper(val data: GetPromosResponseData? = null)
