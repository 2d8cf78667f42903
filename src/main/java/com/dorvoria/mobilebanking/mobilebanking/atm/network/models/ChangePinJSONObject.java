package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import R7.a_2;
import R7.c_2;

/**
 * Holds the change-PIN input. GetChangePinRequest copies all four values into the request it
 * sends.
 */
public class ChangePinJSONObject {
    @a_2
    @c_2("cardNo")
    private String cardNo;
    @a_2
    @c_2("pin")
    private String pin;
    @a_2
    @c_2("reason")
    private String reason;
    @a_2
    @c_2("password")
    private String password;


    public ChangePinJSONObject() {

    }

    /**
     * Stores the values unchanged. PIN format, length and null are not checked here.
     */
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
