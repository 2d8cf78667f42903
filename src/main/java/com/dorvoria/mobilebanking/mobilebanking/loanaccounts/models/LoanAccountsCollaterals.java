/*
 * Describes one collateral by a type string plus parallel label and value lists. The constructor
 * and setters keep the given list references as they are and do not compare the two lists' sizes.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models;

import java.util.List;

public class LoanAccountsCollaterals {

    /**
     * A plain string, not checked against any fixed set of values.
     */
    private String collateralType;
    private List<String> dataLabels;
    private List<String> dataValues;

    public LoanAccountsCollaterals(String collateralType, List<String> dataLabels, List<String> dataValues) {
        this.collateralType = collateralType;
        this.dataLabels = dataLabels;
        this.dataValues = dataValues;
    }

    public String getCollateralType() {
        return collateralType;
    }

    public List<String> getDataLabels() {
        return dataLabels;
    }

    public List<String> getDataValues() {
        return dataValues;
    }

    public void setCollateralType(String collateralType) {
        this.collateralType = collateralType;
    }

    public void setDataLabels(List<String> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public void setDataValues(List<String> dataValues) {
        this.dataValues = dataValues;
    }

}
