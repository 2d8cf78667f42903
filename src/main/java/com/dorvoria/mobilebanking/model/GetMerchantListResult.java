/*
 * Maps one record of a merchant transaction list from JSON through Gson: amount, cardholder name
 * and number, merchant, reference number, status and request date, all as strings. Each field's
 * JSON key is fixed by @SerializedName, so renaming a Java field keeps the JSON binding, while
 * changing a key breaks it.
 */
package com.dorvoria.mobilebanking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMerchantListResult {
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("cardholderName")
    private String cardholderName;

    @Expose
    @SerializedName("cardholderNumber")
    private String cardholderNumber;

    @Expose
    @SerializedName("merchantName")
    private String merchantName;

    @Expose
    @SerializedName("refno")
    private String refno;

    @Expose
    @SerializedName("txnStatus")
    private String txnStatus;

    @Expose
    @SerializedName("txnDateRequested")
    private String txnDateRequested;

    public String getAmount() {
        return amount;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCardholderNumber() {
        return cardholderNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getRefno() {
        return refno;
    }

    /**
     * Status is read and written through getStatus and setStatus, though the field and its JSON
     * key are txnStatus.
     */
    public String getStatus() {
        return txnStatus;
    }

    public String getTxnDateRequested() {
        return txnDateRequested;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCardholderNumber(String cardholderNumber) {
        this.cardholderNumber = cardholderNumber;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    public void setStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setTxnDateRequested(String txnDateRequested) {
        this.txnDateRequested = txnDateRequested;
    }
}
