package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import R7.a_2;
import R7.c_2;

/**
 * One checkbook request in a list reply. Several field names differ from the strings in their
 * annotations; for example, accountNoFrom carries "acctno" and checkbookCount carries
 * "chkbkCount". Renaming a field and editing its string are separate changes.
 */
public class TransactionJSONObject {

    /**
     * The strings mix styles, such as "refno", "request_date" and "statusName", so none of them
     * can be derived from its field name. Keep each one exactly as written.
     */
    @c_2("refno")
    @a_2
    private String refNo;

    @c_2("status")
    @a_2
    private String status;

    @c_2("statusName")
    @a_2
    private String statusName;

    @c_2("request_date")
    @a_2
    private String requestDate;

    @c_2("imprintName")
    @a_2
    private String imprintName;

    @c_2("remarks")
    @a_2
    private String remarks;

    @c_2("rushOrder")
    @a_2
    private String rushOrder;

    /**
     * The field is accountNoFrom, but its string is "acctno".
     */
    @c_2("acctno")
    @a_2
    private String accountNoFrom;

    @c_2("parent_user_id")
    @a_2
    private String parentUserId;

    @c_2("chkbkCount")
    @a_2
    private String checkbookCount;

    /**
     * The amount is text and may be null, so parse it with care before use.
     */
    @c_2("txn_amount")
    @a_2
    private String transactionAmount;

    @c_2("requester_id")
    @a_2
    private String requesterId;

    /**
     * There are two approval slots. approverId1 pairs with approveDate1, and approverId2 with
     * approveDate2; a slot that isn't filled stays null.
     */
    @c_2("approver_id1")
    @a_2
    private String approverId1;

    @c_2("approve_date1")
    @a_2
    private String approveDate1;

    @c_2("approver_id2")
    @a_2
    private String approverId2;

    @c_2("approve_date2")
    @a_2
    private String approveDate2;

    /**
     * The rejecter id, reason and date form their own group, separate from the two approval slots.
     */
    @c_2("rejecter_id")
    @a_2
    private String rejecterId;

    @c_2("reject_reason")
    @a_2
    private String rejectReason;

    @c_2("reject_date")
    @a_2
    private String rejectDate;

    @c_2("chkbkType")
    @a_2
    private String checkbookType;

    /**
     * Only refNo is set here; every other field stays null until set. This lets a caller build an
     * entry that carries just a reference number.
     */
    public TransactionJSONObject(String refNo) {
        this.refNo = refNo;
    }

    public String getAccountNoFrom() {
        return accountNoFrom;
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

    public String getCheckbookCount() {
        return checkbookCount;
    }

    public String getCheckbookType() {
        return checkbookType;
    }

    public String getImprintName() {
        return imprintName;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public String getRejectReason() {
        return rejectReason;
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

    public String getRushOrder() {
        return rushOrder;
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

    public void setAccountNoFrom(String accountNoFrom) {
        this.accountNoFrom = accountNoFrom;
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

    public void setCheckbookCount(String checkbookCount) {
        this.checkbookCount = checkbookCount;
    }

    public void setCheckbookType(String checkbookType) {
        this.checkbookType = checkbookType;
    }

    public void setImprintName(String imprintName) {
        this.imprintName = imprintName;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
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

    public void setRushOrder(String rushOrder) {
        this.rushOrder = rushOrder;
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
