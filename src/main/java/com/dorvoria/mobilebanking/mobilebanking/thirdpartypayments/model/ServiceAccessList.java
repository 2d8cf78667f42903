/*
 * Holds one service entry for a service list and can travel in a Bundle or Intent as a Parcelable.
 * The constructors fill the fields directly, while the Parcel constructor and writeToParcel must
 * agree on field order, because a Parcel is read back by position rather than by name.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ServiceAccessList implements Parcelable {

    /**
     * Required by Parcelable; the platform calls it to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ServiceAccessList> CREATOR = new Creator<ServiceAccessList>() {
        @Override
        public ServiceAccessList createFromParcel(Parcel in) {
            return new ServiceAccessList(in);
        }

        @Override
        public ServiceAccessList[] newArray(int size) {
            return new ServiceAccessList[size];
        }
    };
    private String accountNo;


    /**
     * Left null by the five-argument constructor; writeStringList records a null list and
     * createStringArrayList gives null back, so null survives a parcel round trip.
     */
    private ArrayList<String> accountNos;
    private String serviceId;
    private String serviceName;
    private boolean enabled;
    private boolean toggleable;

    public ServiceAccessList(String serviceId, String serviceName, boolean enabled, boolean toggleable, String accountNo,
                             ArrayList<String> accountNos) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.enabled = enabled;
        this.toggleable = toggleable;

        this.accountNo = accountNo;
        this.accountNos = accountNos;
    }

    /**
     * Leaves accountNos null; MainThirdPartyPaymentsAdapter builds each of its items through this
     * form.
     */
    public ServiceAccessList(String serviceId, String serviceName, boolean enabled, boolean toggleable, String accountNo) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.enabled = enabled;
        this.toggleable = toggleable;

        this.accountNo = accountNo;
    }

    /**
     * Reads in exactly the order writeToParcel writes: serviceId, serviceName, enabled,
     * toggleable, accountNo, accountNos. A new field has to be added at the same place in both
     * methods.
     */
    protected ServiceAccessList(Parcel in) {
        serviceId = in.readString();
        serviceName = in.readString();
        // Each boolean is carried as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        enabled = in.readByte() != 0;
        toggleable = in.readByte() != 0;
        accountNo = in.readString();
        accountNos = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (toggleable ? 1 : 0));
        dest.writeString(accountNo);
        dest.writeStringList(accountNos);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object.
     */
    public ArrayList<String> getAccountNos() {
        return accountNos;
    }

    public void setAccountNos(ArrayList<String> accountNos) {
        this.accountNos = accountNos;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public void setToggleable(boolean toggleable) {
        this.toggleable = toggleable;
    }

}
