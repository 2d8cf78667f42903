/*
 * Pairs two device identifiers, FCMID and GCMID, which the constructor sets together and which can
 * be read, replaced and printed afterwards.
 */
package com.dorvoria.mobilebanking.model;

public class DeviceID {

    private String FCMID;
    private String GCMID;

    /**
     * The first argument, named deviceID, is stored as FCMID, so callers pass the FCMID value
     * first and the GCMID value second.
     */
    public DeviceID(String deviceID, String GCMID) {
        this.FCMID = deviceID;
        this.GCMID = GCMID;
    }

    public String getFCMID() {
        return FCMID;
    }

    public String getGCMID() {
        return GCMID;
    }

    public void setFCMID(String FCMID) {
        this.FCMID = FCMID;
    }

    public void setGCMID(String GCMID) {
        this.GCMID = GCMID;
    }

    /**
     * Prints both values in quotes, for example DeviceID{FCMID='a', GCMID='b'}, and a null value
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceID{" +
                "FCMID='" + FCMID + '\'' +
                ", GCMID='" + GCMID + '\'' +
                '}';
    }
}
