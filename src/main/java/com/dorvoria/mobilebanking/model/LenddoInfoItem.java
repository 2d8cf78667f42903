/*
 * Mutable bag of applicant data for one application: reference number and type, contact details,
 * name parts, birth date, client ID, campaign tag, mobile OS, and employment and income facts.
 * Every value, including dates and monthly income, is held as a String with no parsing or
 * validation, so format rules belong to whoever fills or reads it. Each field has one getter and
 * one setter, and nothing else ties them together.
 */
package com.dorvoria.mobilebanking.model;

public class LenddoInfoItem {
    /**
     * Dates such as birthDate and empDtHired are kept as text in whatever format the caller
     * supplies; nothing here validates or converts them.
     */
    private String appRefNo,
            appType,
            mobileNum,
            emailAdd,
            firstName,
            lastName,
            middleName,
            birthDate,
            clientID,
            utmCampaign,
            mobileOS,
            empDtHired,
            companyName;
    /**
     * Declared apart from the first group but handled the same way; monthlyIncome is text, so any
     * arithmetic on it needs parsing first, and a non-numeric value would fail at that point.
     */
    private String empType, monthlyIncome, university;

    public String getAppRefNo() {
        return appRefNo;
    }

    public String getAppType() {
        return appType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getClientID() {
        return clientID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmailAdd() {
        return emailAdd;
    }

    public String getEmpDtHired() {
        return empDtHired;
    }

    public String getEmpType() {
        return empType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getUniversity() {
        return university;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setAppRefNo(String appRefNo) {
        this.appRefNo = appRefNo;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmailAdd(String emailAdd) {
        this.emailAdd = emailAdd;
    }

    public void setEmpDtHired(String empDtHired) {
        this.empDtHired = empDtHired;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    /**
     * Stores whatever OS label the caller passes; no value is derived here from the running
     * device.
     */
    public void setMobileOS(String mobileOS) {
        this.mobileOS = mobileOS;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }
}
