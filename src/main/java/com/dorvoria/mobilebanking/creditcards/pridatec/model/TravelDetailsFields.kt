package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.google.android.material.textfield.TextInputEditText

/**
 * A model class that holds the references to editable text fields
 * in the UI
 * @param country represents country field
 * @param from represents date from field
 * @param to represents date to field
 */
data class TravelDetailsFields(
    val country: TextInputEditText? = null,
    val from: TextInputEditText? = null,
    val to: TextInputEditText? = null
)
