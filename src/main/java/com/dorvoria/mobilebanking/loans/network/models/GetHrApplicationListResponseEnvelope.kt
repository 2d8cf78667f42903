/*
 * Top-level envelope, body null when no S:Body element appears.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListResponseEnvelope (
    val body: GetHrApplicationListResponseBody? = null
)
