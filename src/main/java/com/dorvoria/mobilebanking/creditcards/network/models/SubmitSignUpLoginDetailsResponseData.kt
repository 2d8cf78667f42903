/*
 * Response error code and message, defaulting to empty strings.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsResponseData (
        val errCode: String? = "",

        val errMsg: String? = ""
)
