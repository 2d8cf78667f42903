/*
 * Plain holder for one product entry in the list reply: name, sku, srp and telco, all strings,
 * each null until its setter runs and read back unchanged by its getter.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

public class ELoadingListDetails {

    private String name;
    private String sku;
    private String srp;
    private String telco;

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getSrp() {
        return srp;
    }

    public String getTelco() {
        return telco;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSrp(String srp) {
        this.srp = srp;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }
}
