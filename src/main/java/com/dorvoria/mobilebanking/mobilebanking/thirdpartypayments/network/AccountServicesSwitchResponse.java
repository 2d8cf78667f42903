package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

/**
 * The reply to turning a third-party payment service on or off for one account.
 */
public class AccountServicesSwitchResponse {
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
