/*
 * Carries the card number and reason for an unblock, each mapped by Gson to the JSON key of the
 * same name; GetUnBlockCardRequest copies both out when it is built.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnBlockCardJSONObject {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("reason")
    private String reason;

    /**
     * Leaves both fields null until they are set.
     */
    public UnBlockCardJSONObject() {

    }

    public UnBlockCardJSONObject(String cardNo, String reason) {
        this.cardNo = cardNo;
        this.reason = reason;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getReason() {
        return reason;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
