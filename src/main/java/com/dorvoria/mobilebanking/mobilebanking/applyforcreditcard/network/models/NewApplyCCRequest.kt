package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.google.gson.annotations.SerializedName

import com.dorvoria.mobilebanking.network.models.SessionJSONObject

/**
 * Some SerializedName keys differ from property names: dueDate goes out as cardStatementDate and
 * minimumAmountDue as minAmountDue. Only the six alternate address fields may be null.
 */
data class NewApplyCCRequest(
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("paymentFrequency")
        val paymentFrequency: String,
        @SerializedName("minAmountDue")
        val minimumAmountDue: String,
        @SerializedName("cardStatementDate")
        val dueDate: String,
        @SerializedName("nameOnCard")
        val nameOnCard: String,
        @SerializedName("deliverCardTo")
        val deliverCardTo: String,
        @SerializedName("addRegion")
        val alternateAddressRegion: String?,
        @SerializedName("addProvince")
        val alternateAddressProvince: String?,
        @SerializedName("addCity")
        val alternateAddressCity: String?,
        @SerializedName("addBarangay")
        val alternateAddressBarangay: String?,
        @SerializedName("addStreet")
        val alternateAddressStreet: String?,
        @SerializedName("addZipCode")
        val alternateAddressZipCode: String?,
        @SerializedName("mktngCheck")
        val subscribedToPromoAnnouncements: Int,

        @SerializedName("sessionDto")
        val sessionDto: SessionJSONObject
)
