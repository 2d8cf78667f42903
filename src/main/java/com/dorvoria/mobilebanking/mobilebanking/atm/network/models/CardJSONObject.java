package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card in the card-list response: its number and its status ("ACTIVE", "BLOCKED", ...).
 */
public class CardJSONObject {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("status")
    private String status;

    public String getCardNo() {
        return cardNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
