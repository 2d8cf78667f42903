/*
 * Holds the update request's data part as the body's only child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateRequestBody constructor
(
     val data: SubmitCustomerInfoUpdateRequestData? = null
)
