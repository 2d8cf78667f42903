/*
 * Holds the card number, new PIN, reason and password for a PIN change, each bound by Gson to a
 * JSON key equal to its field name. GetChangePinRequest reads all four through the getters once,
 * when it is constructed, so setters called after that point do not reach the request.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePinJSONObject {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("password")
    private String password;


    /**
     * Leaves every field null; callers set the values before passing the object on.
     */
    public ChangePinJSONObject() {

    }

    public ChangePinJSONObject(String cardNo, String pin, String reason, String password) {
        this.cardNo = cardNo;
        this.pin = pin;
        this.reason = reason;
        this.password = password;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public String getReason() {
        return reason;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
