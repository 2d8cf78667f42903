/*
 * One checkbook request entry in the list response, mapping the server's JSON keys to Java fields.
 * The keys mix snake_case ("request_date", "approver_id1") and camelCase ("imprintName",
 * "chkbkType"), and each @SerializedName fixes the exact key, so renaming a field leaves parsing
 * unchanged while changing an annotation breaks it. All nineteen values are Strings, including the
 * amount, count and dates, so parsing them into other types falls to the reader. The record
 * carries a requester, two numbered approval slots and a rejection slot, each with its own id and
 * date.
 */
package com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionJSONObject {

    /**
     * Lower-case "refno" on the wire, unlike the "refNo" spelling the other models use, so this
     * annotation must stay as written.
     */
    @SerializedName("refno")
    @Expose
    private String refNo;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("statusName")
    @Expose
    private String statusName;

    @SerializedName("request_date")
    @Expose
    private String requestDate;

    @SerializedName("imprintName")
    @Expose
    private String imprintName;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("rushOrder")
    @Expose
    private String rushOrder;

    /**
     * Read from "acctno" into accountNoFrom; this is the account the request is charged to.
     */
    @SerializedName("acctno")
    @Expose
    private String accountNoFrom;

    /**
     * Stored and exposed as the server sends it; nothing here reads or uses it.
     */
    @SerializedName("parent_user_id")
    @Expose
    private String parentUserId;

    /**
     * Number of checkbooks as text under "chkbkCount", which differs from the "noOfChkbk" key used
     * when submitting.
     */
    @SerializedName("chkbkCount")
    @Expose
    private String checkbookCount;

    /**
     * The amount stays as text under "txn_amount", so no rounding or currency handling happens in
     * this class.
     */
    @SerializedName("txn_amount")
    @Expose
    private String transactionAmount;

    @SerializedName("requester_id")
    @Expose
    private String requesterId;

    /**
     * The first approval slot; its date comes under "approve_date1". Either may be null when that
     * approval has not happened or the key is missing.
     */
    @SerializedName("approver_id1")
    @Expose
    private String approverId1;

    @SerializedName("approve_date1")
    @Expose
    private String approveDate1;

    /**
     * The second approval slot, filled the same way as the first under the keys suffixed 2.
     */
    @SerializedName("approver_id2")
    @Expose
    private String approverId2;

    @SerializedName("approve_date2")
    @Expose
    private String approveDate2;

    /**
     * Rejecter id, reason and date form a separate group, which may be null when the payload does
     * not include them.
     */
    @SerializedName("rejecter_id")
    @Expose
    private String rejecterId;

    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    @SerializedName("reject_date")
    @Expose
    private String rejectDate;

    @SerializedName("chkbkType")
    @Expose
    private String checkbookType;

    /**
     * The only constructor and it sets just refNo, so an instance built by hand has every other
     * field null. Gson can build instances without running this constructor, and then refNo comes
     * only from the "refno" key.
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
