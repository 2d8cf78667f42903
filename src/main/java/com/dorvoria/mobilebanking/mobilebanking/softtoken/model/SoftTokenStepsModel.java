/*
 * Holds the expiry text, password and QR link for soft-token setup, and turns the expiry text into
 * epoch milliseconds on demand.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SoftTokenStepsModel {
    private String expiry;
    private String password;
    private String qrLink;

    public String getExpiry() {
        return expiry;
    }

    /**
     * Parses expiry as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, with Locale.US
     * fixing digit parsing; a null or unparseable expiry returns 0, the same value as the epoch
     * itself.
     */
    public long getExpiryInMillis(){
        if(getExpiry() == null){
            return 0;
        }
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = null;
        try {
            date = d.parse(getExpiry());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long seconds= date.getTime();
        return seconds;
    }

    public String getPassword() {
        return password;
    }

    public String getQrLink() {
        return qrLink;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQrLink(String qrLink) {
        this.qrLink = qrLink;
    }
}
