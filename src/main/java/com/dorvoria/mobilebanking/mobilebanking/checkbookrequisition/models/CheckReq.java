/*
 * Serializable holder for one checkbook requisition: the source account, amount, booklet count,
 * imprint name, remarks, rush flag, requester, the two approval slots and a status code with its
 * display name. Each value is a String with a plain getter and setter, and no setter checks or
 * converts its input, so any parsing into numbers or dates falls to the caller. A new instance has
 * every field null until it is set.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.models;

import java.io.Serializable;

/**
 * Java serialization writes all fifteen instance fields as they are, so every field must stay
 * Serializable (String is) for instances to be written without error.
 */
public class CheckReq implements Serializable {

    /**
     * Pinning the version at 1 keeps the runtime from computing one from the class shape, so data
     * written before a field is added or removed still reads back, with new fields left null,
     * rather than failing the version check.
     */
    private static final long serialVersionUID = 1L;

    private String accntNoFrom;
    /**
     * Held as text rather than a number, so no rounding or parsing happens here and an empty or
     * malformed amount is stored as given.
     */
    private String amount;
    private String firstApprovalBy;
    private String firstApprovalDate;
    private String imprintName;
    /**
     * A count kept as a String; a value such as "2" must be parsed by whoever needs the number.
     */
    private String noOfBooklets;
    private String refNo;
    private String remarks;
    private String requestDate;
    private String requestedBy;
    /**
     * Stored exactly as supplied; this class attaches no meaning to any particular value.
     */
    private String rushOrder;
    private String secondApprovalBy;
    private String secondApprovalDate;
    /**
     * The raw status code, with statusName carrying its readable label; setting one never updates
     * the other, so callers must set both to keep them in step.
     */
    private String status;
    private String statusName;

    public String getAccntNoFrom() {
        return accntNoFrom;
    }

    public String getAmount() {
        return amount;
    }

    public String getFirstApprovalBy() {
        return firstApprovalBy;
    }

    public String getFirstApprovalDate() {
        return firstApprovalDate;
    }

    public String getImprintName() {
        return imprintName;
    }

    public String getNoOfBooklets() {
        return noOfBooklets;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getRushOrder() {
        return rushOrder;
    }

    public String getSecondApprovalBy() {
        return secondApprovalBy;
    }

    public String getSecondApprovalDate() {
        return secondApprovalDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAccntNoFrom(String accntNoFrom) {
        this.accntNoFrom = accntNoFrom;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFirstApprovalBy(String firstApprovalBy) {
        this.firstApprovalBy = firstApprovalBy;
    }

    public void setFirstApprovalDate(String firstApprovalDate) {
        this.firstApprovalDate = firstApprovalDate;
    }

    public void setImprintName(String imprintName) {
        this.imprintName = imprintName;
    }

    public void setNoOfBooklets(String noOfBooklets) {
        this.noOfBooklets = noOfBooklets;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRushOrder(String rushOrder) {
        this.rushOrder = rushOrder;
    }

    public void setSecondApprovalBy(String secondApprovalBy) {
        this.secondApprovalBy = secondApprovalBy;
    }

    public void setSecondApprovalDate(String secondApprovalDate) {
        this.secondApprovalDate = secondApprovalDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
