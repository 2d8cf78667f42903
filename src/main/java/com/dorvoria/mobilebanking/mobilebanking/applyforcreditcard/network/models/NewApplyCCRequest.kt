package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.google.gson.annotations.SerializedName as c_2

import com.dorvoria.mobilebanking.network.models.SessionJSONObject

/**
 * Some c_2 keys differ from property names: dueDate goes out as cardStatementDate and
 * minimumAmountDue as minAmountDue. Only the six alternate address fields may be null.
 */
data class NewApplyCCRequest(
        @c_2("cardType")
        val cardType: String,
        @c_2("paymentFrequency")
        val paymentFrequency: String,
        @c_2("minAmountDue")
        val minimumAmountDue: String,
        @c_2("cardStatementDate")
        val dueDate: String,
        @c_2("nameOnCard")
        val nameOnCard: String,
        @c_2("deliverCardTo")
        val deliverCardTo: String,
        @c_2("addRegion")
        val alternateAddressRegion: String?,
        @c_2("addProvince")
        val alternateAddressProvince: String?,
        @c_2("addCity")
        val alternateAddressCity: String?,
        @c_2("addBarangay")
        val alternateAddressBarangay: String?,
        @c_2("addStreet")
        val alternateAddressStreet: String?,
        @c_2("addZipCode")
        val alternateAddressZipCode: String?,
        @c_2("mktngCheck")
        val subscribedToPromoAnnouncements: Int,

        @c_2("sessionDto")
        val sessionDto: SessionJSONObject
)
