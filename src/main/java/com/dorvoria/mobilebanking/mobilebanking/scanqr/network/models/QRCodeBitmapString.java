/*
 * Serializable pair of strings: a value kept in the string field and a raw value, both replaceable
 * after construction through setters.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models;

import java.io.Serializable;

public class QRCodeBitmapString implements Serializable {

    private String string;
    private String rawValue;


    /**
     * Neither argument is validated, so either field may hold null.
     */
    public QRCodeBitmapString(String string, String rawValue) {
        this.string = string;
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
