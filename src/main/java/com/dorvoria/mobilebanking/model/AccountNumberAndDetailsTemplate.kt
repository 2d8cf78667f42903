/*
 * Declares the four account fields that implementing classes must expose as mutable properties.
 */
package com.dorvoria.mobilebanking.model

interface AccountNumberAndDetailsTemplate {
    var acctNo: String?
    var alias: String?
    var availableBalance: String?
    var currency: String?
}
