/*
 * Mutable application details in which every field but two is a nullable string defaulting to
 * null; paymentDetails starts as a fresh McddPaymentDetails, so it is never null, and
 * selfPayeeFlag starts as "N".
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models

data class McddDetailsObject (

     var loc: String? =null,
     var sqm: String? =null,
     var amount: String? =null,
     var authorizedRepName: String? =null,
     var currency: String? =null,
     var particulars: String? =null,
     var payee: String? =null,
     var paymentDetails:McddPaymentDetails = McddPaymentDetails(),
     var purpose: String? =null,
     var branchno: String? =null,
     var remarks: String? =null,
     var selfPayeeFlag: String= "N",
     var tokenNo: String? =null
    )
