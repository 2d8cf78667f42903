/*
 * Holds a reference's text fields plus a nested Name, each null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Reference(
    val applicationNo: String? = null,
val refAddress: String? = null,
val refContact: String? = null,
val refName: Name? = null,
val refOrder: String? = null,
val refRelation: String? = null
) {
}
