package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import R7.a_2;
import R7.c_2;

/**
 * Holds the unblock input. Unlike BlockCardJSONObject it has no block type. GetUnBlockCardRequest
 * copies both values.
 */
public class UnBlockCardJSONObject {
    @a_2
    @c_2("cardNo")
    private String cardNo;
    @a_2
    @c_2("reason")
    private String reason;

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
