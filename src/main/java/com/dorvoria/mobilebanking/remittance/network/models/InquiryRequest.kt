/*
 * Carries the reference number, both parties' last names and the device details for one remittance
 * inquiry.
 */
package com.dorvoria.mobilebanking.remittance.network.models

import com.dorvoria.mobilebanking.network.models.DeviceInfoModel

data class InquiryRequest(
    val refno: String,
    val remLastName: String,
    val beneLastName: String,
    val deviceId: String,
    val deviceInfo: DeviceInfoModel
)
