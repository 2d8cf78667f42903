/*
 * Holds the data parsed from the return child, which is null when that child is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsResponseWrapper(
        val data: RcsPostRestructureDetailsResponseData? = null
)
