/*
 * Wraps only the session payload and carries no other request fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class OpenValidationRequest(
    val session: JSONRequest
)
