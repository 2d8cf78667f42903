/*
 * Immutable body element holding the optional HR application update data.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationRequestBody(
    val data: UpdateHrApplicationRequestData? = null
)
