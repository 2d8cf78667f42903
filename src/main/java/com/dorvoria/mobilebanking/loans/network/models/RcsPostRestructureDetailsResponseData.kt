/*
 * Holds the three optional text fields of the response data element; all default to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsResponseData(
        val errCode: String? = null,
        val errMsg: String? = null,
        val message: String? = null
)
