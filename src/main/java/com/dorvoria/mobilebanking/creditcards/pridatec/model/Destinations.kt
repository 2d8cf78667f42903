/*
 * Holds one travel entry: a country code and start and end dates, all optional.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class Destinations (
     val countryCode: String? = null,
     val travelDateFrom: String? = null,
     val travelDateTo: String? = null,
)
