/*
 * Carries the currency pair, USD amount and transaction type for a forex request; because it is
 * Serializable, an instance can travel as a single Intent or Bundle extra.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.models;

import java.io.Serializable;

public class ForexParams implements Serializable{

    private static final String TRANSACTION_TYPE_FOREX = "forex";

    private String currency;

    private String currency_to;

    /**
     * Defaults to "forex"; the constructor leaves it alone, so only setTxnType changes it.
     */
    private String txnType = TRANSACTION_TYPE_FOREX;

    /**
     * Kept as text, so no rounding or number parsing happens in this class.
     */
    private String usdAmount;

    public ForexParams(String currency, String currency_to, String usdAmount) {
        this.currency = currency;
        this.currency_to = currency_to;
        this.usdAmount = usdAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrency_to() {
        return currency_to;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getUsdAmount() {
        return usdAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_to(String currency_to) {
        this.currency_to = currency_to;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setUsdAmount(String usdAmount) {
        this.usdAmount = usdAmount;
    }
}
