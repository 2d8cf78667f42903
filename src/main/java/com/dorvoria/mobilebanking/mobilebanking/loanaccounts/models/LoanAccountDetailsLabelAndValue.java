/*
 * Holds two string lists, labels and values. The setters and constructor store the references they
 * are given without copying them or checking that the two lists have the same length.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models;

import java.util.List;

public class LoanAccountDetailsLabelAndValue {

    private List<String> dataLabels;
    private List<String> dataValues;

    public LoanAccountDetailsLabelAndValue(List<String> dataLabels, List<String> dataValues) {
        this.dataLabels = dataLabels;
        this.dataValues = dataValues;
    }

    public List<String> getDataLabels() {
        return dataLabels;
    }

    public List<String> getDataValues() {
        return dataValues;
    }

    public void setDataLabels(List<String> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public void setDataValues(List<String> dataValues) {
        this.dataValues = dataValues;
    }

}
