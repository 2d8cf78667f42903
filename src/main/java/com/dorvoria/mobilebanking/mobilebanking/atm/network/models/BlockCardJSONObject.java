package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import R7.a_2;
import R7.c_2;

/**
 * Holds the block-card input from the caller. GetBlockCardRequest copies these three values and
 * adds the session details.
 */
public class BlockCardJSONObject {
    @a_2
    @c_2("cardNo")
    private String cardNo;
    @a_2
    @c_2("blockType")
    private String blockType;
    @a_2
    @c_2("reason")
    private String reason;



    public BlockCardJSONObject() {

    }

    /**
     * Stores the values as given. Nothing here checks for null or validates the format.
     */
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
