package com.dorvoria.mobilebanking.model;

import json.Expose;
import json.JsonKey;

public class GetMerchantListResult {
    @Expose
    @JsonKey("amount")
    private String amount;

    @Expose
    @JsonKey("cardholderName")
    private String cardholderName;

    @Expose
    @JsonKey("cardholderNumber")
    private String cardholderNumber;

    @Expose
    @JsonKey("merchantName")
    private String merchantName;

    /**
     * "refno" is all lower case while the other keys are camel case, so the key text must match
     * exactly.
     */
    @Expose
    @JsonKey("refno")
    private String refno;

    @Expose
    @JsonKey("txnStatus")
    private String txnStatus;

    @Expose
    @JsonKey("txnDateRequested")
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
     * getStatus and setStatus read and write txnStatus, whose key is "txnStatus". These accessor
     * names do not follow the field name.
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
