/*
 * Holds the optional request data placed inside the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetBanksListRequestBody(val data: GetBanksListRequestData? = null)
