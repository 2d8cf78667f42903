/*
 * Response listing account products, which the product-type call returns.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

open class AccountProductTypeResponse(val accountProductTypes: List<AccountProductType>): JSONResponse()
