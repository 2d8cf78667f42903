/*
 * Adds an inquiry's transaction details on top of the shared JSONResponse base.
 */
package com.dorvoria.mobilebanking.remittance.network.models

import com.dorvoria.mobilebanking.network.models.JSONResponse

data class InquiryResponse(
    val txnDetails: TransactionDetails
) : JSONResponse()
