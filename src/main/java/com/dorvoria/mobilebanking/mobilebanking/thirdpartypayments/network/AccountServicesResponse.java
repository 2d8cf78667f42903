/*
 * Carries the reply to accountServices: a numeric code, a message, and the list of
 * ThirdPartyPaymentAccounts entries.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ThirdPartyPaymentAccounts;

import java.util.ArrayList;

public class AccountServicesResponse {

    private Integer code;
    private String message;
    private ArrayList<ThirdPartyPaymentAccounts> accounts;

    /**
     * Only the account list is set here, so code and message stay null until their setters run.
     */
    public AccountServicesResponse(ArrayList<ThirdPartyPaymentAccounts> accounts) {
        this.accounts = accounts;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public ArrayList<ThirdPartyPaymentAccounts> getAccounts() {

        return accounts;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setAccounts(ArrayList<ThirdPartyPaymentAccounts> accounts) {

        this.accounts = accounts;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
