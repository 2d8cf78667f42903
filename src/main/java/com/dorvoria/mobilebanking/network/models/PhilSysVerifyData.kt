/*
 * Identity details from a PhilSys verification, mapping snake_case JSON keys to camelCase
 * properties; fields without SerializedName use their own names as keys.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so a key missing from the JSON leaves
 * that property null despite its non-null String type.
 */
data class PhilSysVerifyData(
    val code: String,
    val reference: String,
    @SerializedName("face_url") val faceUrl: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("middle_name") val middleName: String,
    @SerializedName("last_name") val lastName: String,
    val suffix: String,
    @SerializedName("birth_date") val birthDate: String,
    val gender: String,
    @SerializedName("marital_status") val maritalStatus: String,
    val email: String,
    @SerializedName("mobile_number") val mobileNumber: String,
    @SerializedName("full_address") val fullAddress: String,
    @SerializedName("address_line_1") val addressLine1: String,
    @SerializedName("address_line_2") val addressLine2: String,
    val barangay: String,
    val municipality: String,
    val province: String,
    val country: String,
    @SerializedName("postal_code") val postalCode: String
)
