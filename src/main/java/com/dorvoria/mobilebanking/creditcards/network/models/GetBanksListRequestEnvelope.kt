/*
 * Outermost request object; its body becomes the env:Body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetBanksListRequestEnvelope(val body: GetBanksListRequestBody? = null)
