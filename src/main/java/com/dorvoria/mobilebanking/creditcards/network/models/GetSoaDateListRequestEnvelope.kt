/*
 * Root of the request tree that the envelope adapter reads and writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListRequestEnvelope(val body: GetSoaDateListRequestBody? = null)
