/*
 * Holds change-password request fields; all are nullable, default to null, and are omitted from
 * written XML when null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordRequestData(
    val wsUsername: String? = null,

    val wsPassword: String? = null,

    val systemID: String? = null,

    val deviceId: String? = null,

    val confirmNewPassword: String? = null,

    val newPassword: String? = null,

    val oldPassword: String? = null,
)
