/*
 * Branch location record that Android can pass between components as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in step, and CREATOR is the entry point the platform uses
 * to rebuild instances from a parcel.
 */
package com.dorvoria.mobilebanking.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Branch implements Parcelable {
    private int id;
    private String branchName;
    private String branchNumber;
    private String branchAddress;
    private double branchLat;
    private double branchLng;
    private String type;
    private String status;

    /**
     * Read order is id, name, address, latitude, longitude, number, type, status, which differs
     * from the field declaration order; it must match writeToParcel exactly, or values land in the
     * wrong fields.
     */
    protected Branch(Parcel in) {
        id = in.readInt();
        branchName = in.readString();
        branchAddress = in.readString();
        branchLat = in.readDouble();
        branchLng = in.readDouble();
        branchNumber = in.readString();
        type = in.readString();
        status = in.readString();
    }

    /**
     * Required static field for a Parcelable; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    public String getBranchAddress() {
        return branchAddress;
    }

    public double getBranchLat() {
        return branchLat;
    }

    public double getBranchLng() {
        return branchLng;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public int getId() {
        return id;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchLat(double branchLat) {
        this.branchLat = branchLat;
    }

    public void setBranchLng(double branchLng) {
        this.branchLng = branchLng;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves the strings null and the id and coordinates at zero until the setters are called.
     */
    public Branch() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(branchName);
        dest.writeString(branchAddress);
        dest.writeDouble(branchLat);
        dest.writeDouble(branchLng);
        dest.writeString(branchNumber);
        dest.writeString(type);
        dest.writeString(status);
    }
}
