/*
 * Holds the optional SOAP body; a null body writes an empty envelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoRequestEnvelope(val body: SaveAppClientInfoRequestBody? = null)
