/*
 * Holds one currency's display data: name, abbreviation and symbol, buy and sell values as text,
 * and two int values for the flag and the currency colour. Every value is stored and returned
 * unchanged, and the class does no rate arithmetic or formatting.
 */
package com.dorvoria.mobilebanking.model;

public class ForexItem {

    private String currencyString;
    private String currencyAbbreviationString;
    private String currencySymbolString;
    /**
     * Buy and sell values stay strings, so any spread or conversion needs parsing, and a null or
     * non-numeric value fails at that point rather than when it is set.
     */
    private String buyValueString;
    private String sellValueString;
    /**
     * Both ints default to 0 until their setters run, so an item built without them returns 0 from
     * getFlagInt and getCurrencyColorInt.
     */
    private int flagInt;
    private int currencyColorInt;


    public String getBuyValueString() {
        return buyValueString;
    }

    public String getCurrencyAbbreviationString() {
        return currencyAbbreviationString;
    }

    public int getCurrencyColorInt() {
        return currencyColorInt;
    }

    public String getCurrencyString() {
        return currencyString;
    }

    public String getCurrencySymbolString() {
        return currencySymbolString;
    }

    public int getFlagInt() {
        return flagInt;
    }

    public String getSellValueString() {
        return sellValueString;
    }

    public void setBuyValueString(String buyValueString) {
        this.buyValueString = buyValueString;
    }

    public void setCurrencyAbbreviationString(String currencyAbbreviationString) {
        this.currencyAbbreviationString = currencyAbbreviationString;
    }

    public void setCurrencyColorInt(int currencyColorInt) {
        this.currencyColorInt = currencyColorInt;
    }

    public void setCurrencyString(String currencyString) {
        this.currencyString = currencyString;
    }

    public void setCurrencySymbolString(String currencySymbolString) {
        this.currencySymbolString = currencySymbolString;
    }

    public void setFlagInt(int flagInt) {
        this.flagInt = flagInt;
    }

    public void setSellValueString(String sellValueString) {
        this.sellValueString = sellValueString;
    }
}
