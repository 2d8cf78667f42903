package com.dorvoria.mobilebanking.creditcards.pridatec.model

/**
 * A model class to store the details of traveler
 * @param country the travel destination
 * @param travelDateFrom the start date of travel
 * @param travelDateTo the end date of travel
 */
data class TravelDetails(
    var country: String = "",
    var travelDateFrom: String = "",
    var travelDateTo: String = ""
)
