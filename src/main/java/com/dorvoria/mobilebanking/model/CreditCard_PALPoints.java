/*
 * Represents one redeemable points entry with miles, item code, required points and card type, all
 * set together by the constructor and changeable afterwards either through setters or through the
 * public fields directly.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCard_PALPoints {

    public String miles;
    public String itemCode;
    public String reqPoints;
    public String cardType;

    public CreditCard_PALPoints(String miles, String itemCode, String reqPoints , String cardType)
    {
        this.miles = miles ;
        this.itemCode = itemCode;
        this.reqPoints = reqPoints ;
        this.cardType = cardType;

    }

    public String getCardType() {
        return cardType;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getMiles() {
        return miles;
    }

    public String getReqPoints() {
        return reqPoints;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setReqPoints(String reqPoints) {
        this.reqPoints = reqPoints;
    }

    /**
     * Returns only the miles value, so wherever this object is turned into text it shows as that
     * value, and the method returns null when miles is null.
     */
    @Override
    public String toString() {
        return this.getMiles();
    }
}
