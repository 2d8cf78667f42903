/*
 * Describes one transaction record as parsed from JSON: source and destination accounts, amount,
 * request, approval and rejection details, institution data and a numeric status with its display
 * name. Gson fills most fields through @SerializedName keys that differ from the field names, so
 * renaming a Java field is harmless but changing a key string breaks the mapping. There is no
 * logic beyond getters and setters, and every value is kept as received, with amounts and dates
 * left as unparsed strings.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a reference number; with no no-argument constructor, Gson creates
 * instances without running it, so a parsed object gets refNo only from the JSON key.
 */
public class TransactionJSONObject {
    @Expose
    @SerializedName("acct_from")
    private String accountNoFrom;

    @Expose
    @SerializedName("acct_to")
    private String accountNoTo;

    @Expose
    @SerializedName("acctToName")
    private String acctToName;

    /**
     * Two approval slots, each with its own date and approver id, are held as separate numbered
     * fields rather than a list; any slot the JSON omits stays null.
     */
    @Expose
    @SerializedName("approve_date1")
    private String approveDate1;

    @Expose
    @SerializedName("approve_date2")
    private String approveDate2;

    @Expose
    @SerializedName("approver_id1")
    private String approverId1;

    @Expose
    @SerializedName("approver_id2")
    private String approverId2;

    /**
     * The key here equals the field name, so the annotation only keeps the mapping intact if the
     * field is ever renamed.
     */
    @Expose
    @SerializedName("bpType")
    private String bpType;

    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;

    @Expose
    @SerializedName("institution_id")
    private String institutionId;

    @Expose
    @SerializedName("institutionName")
    private String institutionName;

    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;

    /*
        The JSON key for this attribute is in all lowercase.
     */
    @Expose
    @SerializedName("refno")
    private String refNo;

    /**
     * Like the approval fields, these stay null unless the JSON carries them.
     */
    @Expose
    @SerializedName("reject_date")
    private String rejectDate;

    @Expose
    @SerializedName("rejecter_id")
    private String rejecterId;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * Request date and requester id are plain strings; no date parsing happens here, so the format
     * is whatever the server sends.
     */
    @Expose
    @SerializedName("request_date")
    private String requestDate;


    @Expose
    @SerializedName("requester_id")
    private String requesterId;

    /**
     * Because status is a primitive int, it reads 0 when the JSON lacks the key, so a missing
     * status cannot be told apart from a status of 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * statusName is stored separately, and setStatus does not update it, so the two can disagree
     * if only one is changed.
     */
    @Expose
    @SerializedName("statusName")
    private String statusName;

    /**
     * The amount is kept as the raw JSON string, so any formatting or decimal arithmetic happens
     * in the caller.
     */
    @Expose
    @SerializedName("trans_amt")
    private String transactionAmount;

    public TransactionJSONObject(String refNo) {
        this.refNo = refNo;
    }


    public String getAccountNoFrom() {
        return accountNoFrom;
    }

    public String getAccountNoTo() {
        return accountNoTo;
    }

    public String getAcctToName() {
        return acctToName;
    }

    public String getApproveDate1() {
        return approveDate1;
    }

    public String getApproveDate2() {
        return approveDate2;
    }

    public String getApproverId1() {
        return approverId1;
    }

    public String getApproverId2() {
        return approverId2;
    }

    public String getBpType() {
        return bpType;
    }

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }

    public String getData4() {
        return data4;
    }

    public String getData5() {
        return data5;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }

    public String getLabel4() {
        return label4;
    }

    public String getLabel5() {
        return label5;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public String getRejecterId() {
        return rejecterId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setAccountNoFrom(String accountNoFrom) {
        this.accountNoFrom = accountNoFrom;
    }

    public void setAccountNoTo(String accountNoTo) {
        this.accountNoTo = accountNoTo;
    }

    public void setAcctToName(String acctToName) {
        this.acctToName = acctToName;
    }

    public void setApproveDate1(String approveDate1) {
        this.approveDate1 = approveDate1;
    }

    public void setApproveDate2(String approveDate2) {
        this.approveDate2 = approveDate2;
    }

    public void setApproverId1(String approverId1) {
        this.approverId1 = approverId1;
    }

    public void setApproverId2(String approverId2) {
        this.approverId2 = approverId2;
    }

    public void setBpType(String bpType) {
        this.bpType = bpType;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public void setData5(String data5) {
        this.data5 = data5;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }

    public void setLabel4(String label4) {
        this.label4 = label4;
    }

    public void setLabel5(String label5) {
        this.label5 = label5;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public void setRejecterId(String rejecterId) {
        this.rejecterId = rejecterId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
