/*
 * Holds one account's display data and its list of services, which MainThirdPartyPaymentsAdapter
 * reads to draw an account row and its nested service list.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model;

import java.util.ArrayList;

public class ThirdPartyPaymentAccounts {

    private String alias;

    private String accountNo;

    private String accountTypeName;

    private ArrayList<ThirdPartyPaymentServices> services;

    /**
     * Takes accountNo before alias, unlike the field order. The services list is stored by
     * reference and must be non-null for the adapter's loop over it.
     */
    public ThirdPartyPaymentAccounts(String accountNo,String alias, String accountTypeName, ArrayList<ThirdPartyPaymentServices> services) {
        this.accountNo = accountNo;
        this.alias = alias;
        this.accountTypeName = accountTypeName;
        this.services = services;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public ArrayList<ThirdPartyPaymentServices> getServices() {
        return services;
    }

    public void setServices(ArrayList<ThirdPartyPaymentServices> services) {
        this.services = services;
    }


}
