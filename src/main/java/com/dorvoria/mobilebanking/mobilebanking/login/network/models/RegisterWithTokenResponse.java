/*
 * Holds the reply to registerWithToken: profile fields, request counts, session and registration
 * ids, three numbered security sets and access flags, each read and written through plain
 * accessors. Nothing here validates or derives values; the object is filled from the response and
 * then read. Only the nine p-prefixed fields carry Gson's @Expose, which changes (de)serialization
 * only when the Gson instance is built to exclude unexposed fields. print writes a class label and
 * then defers to JSONResponse.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import com.google.gson.annotations.Expose;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class RegisterWithTokenResponse extends JSONResponse {
    /**
     * The request counts are Strings, not numbers, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    private String renveTiaReqCount;
    private String chkbkRequisitionCount;
    private String emailAddress;
    private String firstName;
    private String fundTransferReqCount;
    private String lastName;
    private String mobileLastLogin;
    private String mobileNo;
    /**
     * Three numbered sets follow, each with a panswer, pqstring and pquestion field sharing the
     * same suffix.
     */
    @Expose
    private String panswer1;
    @Expose
    private String panswer2;
    @Expose
    private String panswer3;
    @Expose
    private String pqstring1;
    @Expose
    private String pqstring2;
    @Expose
    private String pqstring3;
    /**
     * Primitive int: a value that is never set reads as 0, so 0 cannot be told apart from absent.
     */
    @Expose
    private int pquestion1;
    @Expose
    private int pquestion2;
    @Expose
    private int pquestion3;
    /**
     * question and questionId sit outside the numbered sets, and both are Strings, including the
     * id.
     */
    private String question;
    private String questionId;
    private String regNo;
    private String sessionId;
    private String userType;
    /**
     * withToken is a String, not a boolean, so any test on it is a text comparison made by the
     * caller.
     */
    private String withToken;
    /**
     * Primitive booleans: an unset flag reads as false, so a missing flag and an explicit false
     * look the same.
     */
    private boolean adaAccess;
    private boolean maintainAccountsFlag;
    private boolean vtkCashPickupAccess;

    public String getRenveTiaReqCount() {
        return renveTiaReqCount;
    }

    public String getChkbkRequisitionCount() {
        return chkbkRequisitionCount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFundTransferReqCount() {
        return fundTransferReqCount;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileLastLogin() {
        return mobileLastLogin;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPanswer1() {
        return panswer1;
    }

    public String getPanswer2() {
        return panswer2;
    }

    public String getPanswer3() {
        return panswer3;
    }

    public String getPqstring1() {
        return pqstring1;
    }

    public String getPqstring2() {
        return pqstring2;
    }

    public String getPqstring3() {
        return pqstring3;
    }

    public int getPquestion1() {
        return pquestion1;
    }

    public int getPquestion2() {
        return pquestion2;
    }

    public int getPquestion3() {
        return pquestion3;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Reads the same field as isVtkCashPickupAccess, so both getters always agree.
     */
    public boolean getVtkCashPickupAccess() {
        return vtkCashPickupAccess;
    }

    public String getWithToken() {
        return withToken;
    }

    public boolean isAdaAccess() {
        return adaAccess;
    }

    public boolean isMaintainAccountsFlag() {
        return maintainAccountsFlag;
    }

    public boolean isVtkCashPickupAccess() {
        return vtkCashPickupAccess;
    }

    @Override
    public void print() {
        // The label is logged before super.print so the inherited output appears under this class
        // name.
        DebugLog.logMessage("RegisterWithTokenResponse:");
        super.print();
    }

    public void setAdaAccess(boolean adaAccess) {
        this.adaAccess = adaAccess;
    }

    public void setRenveTiaReqCount(String renveTiaReqCount) {
        this.renveTiaReqCount = renveTiaReqCount;
    }

    public void setChkbkRequisitionCount(String chkbkRequisitionCount) {
        this.chkbkRequisitionCount = chkbkRequisitionCount;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFundTransferReqCount(String fundTransferReqCount) {
        this.fundTransferReqCount = fundTransferReqCount;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaintainAccountsFlag(boolean maintainAccountsFlag) {
        this.maintainAccountsFlag = maintainAccountsFlag;
    }

    public void setMobileLastLogin(String mobileLastLogin) {
        this.mobileLastLogin = mobileLastLogin;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPanswer1(String panswer1) {
        this.panswer1 = panswer1;
    }

    public void setPanswer2(String panswer2) {
        this.panswer2 = panswer2;
    }

    public void setPanswer3(String panswer3) {
        this.panswer3 = panswer3;
    }

    public void setPqstring1(String pqstring1) {
        this.pqstring1 = pqstring1;
    }

    public void setPqstring2(String pqstring2) {
        this.pqstring2 = pqstring2;
    }

    public void setPqstring3(String pqstring3) {
        this.pqstring3 = pqstring3;
    }

    /**
     * Setters write straight through with no checks; the int parameter means null cannot be stored
     * in these slots.
     */
    public void setPquestion1(int pquestion1) {
        this.pquestion1 = pquestion1;
    }

    public void setPquestion2(int pquestion2) {
        this.pquestion2 = pquestion2;
    }

    public void setPquestion3(int pquestion3) {
        this.pquestion3 = pquestion3;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVtkCashPickupAccess(boolean vtkCashPickupAccess) {
        this.vtkCashPickupAccess = vtkCashPickupAccess;
    }

    public void setWithToken(String withToken) {
        this.withToken = withToken;
    }
}
