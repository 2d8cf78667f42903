/*
 * Pairs a product sku with its srp; Gson writes it as a nested object under the keys "sku" and
 * "srp" inside the purchase request body.
 */
package com.dorvoria.mobilebanking.mobilebanking.buyload.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EloadingSku {
    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("srp")
    @Expose
    private String srp;

    public EloadingSku(String sku, String srp) {
        this.sku = sku;
        this.srp = srp;
    }

    public String getSku() {
        return sku;
    }

    public String getSrp() {
        return srp;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSrp(String srp) {
        this.srp = srp;
    }
}
