/*
 * Holds the validateLogin response element; data is null when no return child was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginResponseWrapper(val data: ValidateLoginResponseData? = null
)
