/*
 * Immutable wrapper of an online auth list response's optional nested data.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListResponseWrapper(val data: GetOnlineAuthListResponseData? = null)
