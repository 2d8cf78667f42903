/*
 * Plain serializable record of one transaction request, with fields for source and destination
 * accounts, amount, institution, requester, two approvers, rejection, status and form fields.
 * Every value except formFields is a String and is stored exactly as set. No field is parsed,
 * validated or cross-checked, so any consistency between related fields, such as status and
 * statusName, is up to the caller. All fields start null until their setters run.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.models;

import com.dorvoria.mobilebanking.model.ListItem;

import java.io.Serializable;
import java.util.List;

public class RenveTia implements Serializable {

    /**
     * Fixed stream version. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Source account value. It is kept separate from accntNoFrom, and nothing here ties the two
     * together.
     */
    private String accntFrom;
    private String accntNoFrom;
    private String accntTo;
    private String acctToName;
    /**
     * Amounts stay as text, so no parsing, rounding or currency handling happens in this class.
     * amount and transactionAmount are independent fields.
     */
    private String amount;
    /**
     * The first and second approver each have a matching id and date field. The class does not
     * check that a date is present whenever its id is.
     */
    private String approverDate1;
    private String approverDate2;
    private String approverId1;
    private String approverId2;
    private String bpType;
    /**
     * Java serialization writes this list with the object. The runtime list class and each
     * ListItem must be serializable, or writeObject throws NotSerializableException.
     */
    private List<ListItem> formFields;
    private String institutionId;
    private String institutionName;
    private String refNo;
    /**
     * Rejection date and rejecter id are independent of the approver fields. Nothing prevents both
     * rejection and approval values from being set.
     */
    private String rejectDate;
    private String rejecterId;
    private String remarks;
    private String requestDate;
    private String requesterId;
    /**
     * status and statusName are set separately, so a caller changing one must update the other to
     * keep them in step.
     */
    private String status;
    private String statusName;
    private String transactionAmount;

    public String getAccntFrom() {
        return accntFrom;
    }

    public String getAccntNoFrom() {
        return accntNoFrom;
    }

    public String getAccntTo() {
        return accntTo;
    }

    public String getAcctToName() {
        return acctToName;
    }

    public String getAmount() {
        return amount;
    }

    public String getApproverDate1() {
        return approverDate1;
    }

    public String getApproverDate2() {
        return approverDate2;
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

    /**
     * Returns the stored list reference, so changes made by the caller are visible through this
     * object.
     */
    public List<ListItem> getFormFields() {
        return formFields;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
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

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setAccntFrom(String accntFrom) {
        this.accntFrom = accntFrom;
    }

    public void setAccntNoFrom(String accntNoFrom) {
        this.accntNoFrom = accntNoFrom;
    }

    public void setAccntTo(String accntTo) {
        this.accntTo = accntTo;
    }

    public void setAcctToName(String acctToName) {
        this.acctToName = acctToName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApproverDate1(String approverDate1) {
        this.approverDate1 = approverDate1;
    }

    public void setApproverDate2(String approverDate2) {
        this.approverDate2 = approverDate2;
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

    /**
     * Stores the given list reference without copying it. A null value is accepted.
     */
    public void setFormFields(List<ListItem> formFields) {
        this.formFields = formFields;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

}
