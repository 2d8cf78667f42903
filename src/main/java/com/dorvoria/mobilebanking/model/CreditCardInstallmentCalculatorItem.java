/*
 * Holds three independent String values behind plain getters and setters; the class performs no
 * calculation itself.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCardInstallmentCalculatorItem {

    /**
     * Fields start null after this constructor, so each getter returns null until its setter runs.
     */
    public CreditCardInstallmentCalculatorItem() {
    }

    private String itemOne;
    private String itemTwo;
    private String itemThree;

    public String getItemOne() {
        return itemOne;
    }

    public String getItemThree() {
        return itemThree;
    }

    public String getItemTwo() {
        return itemTwo;
    }

    public void setItemOne(String itemOne) {
        this.itemOne = itemOne;
    }

    public void setItemThree(String itemThree) {
        this.itemThree = itemThree;
    }

    public void setItemTwo(String itemTwo) {
        this.itemTwo = itemTwo;
    }
}
