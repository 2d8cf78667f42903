/*
 * Holds the optional body that the envelope type adapter reads and writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardRequestEnvelope(val body: SubmitEgiftRewardRequestBody? = null)
