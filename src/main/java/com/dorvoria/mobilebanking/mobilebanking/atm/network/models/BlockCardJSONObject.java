/*
 * Carries the three values a card block needs (card number, block type and reason), each bound by
 * Gson to a JSON key equal to its field name. GetBlockCardRequest copies them out once, when it is
 * built.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockCardJSONObject {
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("blockType")
    private String blockType;
    @Expose
    @SerializedName("reason")
    private String reason;



    /**
     * Leaves all three fields null until the setters fill them.
     */
    public BlockCardJSONObject() {

    }

    public BlockCardJSONObject(String cardNo, String blockType, String reason) {
        this.cardNo = cardNo;
        this.blockType = blockType;
        this.reason = reason;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getReason() {
        return reason;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
