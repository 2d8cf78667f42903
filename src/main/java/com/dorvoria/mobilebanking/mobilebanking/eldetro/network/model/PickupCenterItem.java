/*
 * One pickup centre option with a code, a fee, a name and notes, all strings fixed at
 * construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

public class PickupCenterItem {
    private final String courierCode;
    /**
     * The fee stays a string, so parse it, for example with new BigDecimal, before doing
     * arithmetic or comparing it with amounts.
     */
    private final String courierFee;
    private final String courierName;
    private final String courierNotes;

    public PickupCenterItem(String courierCode, String courierFee, String courierName, String courierNotes) {
        this.courierCode = courierCode;
        this.courierFee = courierFee;
        this.courierName = courierName;
        this.courierNotes = courierNotes;
    }
    public String getCourierCode() {
        return courierCode;
    }

    public String getCourierFee() {
        return courierFee;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierNotes() {
        return courierNotes;
    }
}
