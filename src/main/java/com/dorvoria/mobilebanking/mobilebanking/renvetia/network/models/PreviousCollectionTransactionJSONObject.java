/*
 * Gson model whose five strings come from the JSON keys data1 to data5. With @Expose, they are
 * still mapped by a Gson that excludes fields without that annotation. There are no setters, so
 * only deserialization fills the fields, and a missing key leaves its getter returning null.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The five form values of an earlier payment to a collection biller, as they were sent.
 */
public class PreviousCollectionTransactionJSONObject {
    @Expose @SerializedName("data1")
    private String data1;
    @Expose @SerializedName("data2")
    private String data2;
    @Expose @SerializedName("data3")
    private String data3;
    @Expose @SerializedName("data4")
    private String data4;
    @Expose @SerializedName("data5")
    private String data5;

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public String getData4() {
        return data4;
    }

    public String getData5() {
        return data5;
    }
}
