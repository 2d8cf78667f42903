/*
 * Describes one fund transfer record as exchanged in JSON: its reference and status, the source
 * and destination accounts, the amount, the receiving bank and account name, the requester, two
 * approval steps and a rejection. Gson maps each JSON key to a camelCase field through
 * @SerializedName. The Java names can change freely, but the annotation strings must match the
 * server's keys exactly. The only constructor takes a reference number, so code can build a record
 * holding just the refNo; every other field stays null until it is set or filled in by Gson.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionJSONObject
{
    @Expose
    @SerializedName("refno")
    private String refNo;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("statusName")
    private String statusName;

    @Expose
    @SerializedName("acct_from")
    private String accountNoFrom;

    @Expose
    @SerializedName("request_date")
    private String requestDate;

    /**
     * The JSON key is requester_id, while the field and its accessors say requestId; search by the
     * key when matching server data.
     */
    @Expose
    @SerializedName("requester_id")
    private String requestId;

    @Expose
    @SerializedName("trans_amt")
    private String transactionAmount;

    @Expose
    @SerializedName("receiving_bank")
    private String receivingBank;

    @Expose
    @SerializedName("receiving_accountname")
    private String receivingAccountName;

    /**
     * Approval is held as two numbered id and date pairs, approver_id1/approve_date1 and
     * approver_id2/approve_date2, each read and written on its own. Nothing here ties a date to
     * its id or orders the two steps.
     */
    @Expose
    @SerializedName("approver_id1")
    private String approverId1;

    @Expose
    @SerializedName("approve_date1")
    private String approveDate1;

    @Expose
    @SerializedName("approver_id2")
    private String approverId2;

    @Expose
    @SerializedName("approve_date2")
    private String approveDate2;

    @Expose
    @SerializedName("acct_to")
    private String accountNoTo;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * Rejection uses the same id and date shape as the approvals, under rejecter_id and
     * reject_date.
     */
    @Expose
    @SerializedName("rejecter_id")
    private String rejecterId;

    @Expose
    @SerializedName("reject_date")
    private String rejectDate;

    /**
     * Because there is no no-argument constructor, Gson cannot call one when reading JSON into
     * this class. It creates the instance without running any constructor and sets only the fields
     * whose keys are present.
     */
    public TransactionJSONObject(String refNo)
    {
        this.refNo = refNo;
    }

    public String getAccountNoFrom()
    {
        return accountNoFrom;
    }

    public String getAccountNoTo()
    {
        return accountNoTo;
    }

    public String getApproveDate1()
    {
        return approveDate1;
    }

    public String getApproveDate2()
    {
        return approveDate2;
    }

    public String getApproverId1()
    {
        return approverId1;
    }

    public String getApproverId2()
    {
        return approverId2;
    }

    public String getReceivingAccountName()
    {
        return receivingAccountName;
    }

    public String getReceivingBank()
    {
        return receivingBank;
    }

    public String getRefNo()
    {
        return refNo;
    }

    public String getRejectDate()
    {
        return rejectDate;
    }

    public String getRejecterId()
    {
        return rejecterId;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public String getRequestDate()
    {
        return requestDate;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusName()
    {
        return statusName;
    }

    public String getTransactionAmount()
    {
        return transactionAmount;
    }

    public void setAccountNoFrom(String accountNoFrom)
    {
        this.accountNoFrom = accountNoFrom;
    }

    public void setAccountNoTo(String accountNoTo)
    {
        this.accountNoTo = accountNoTo;
    }

    public void setApproveDate1(String approveDate1)
    {
        this.approveDate1 = approveDate1;
    }

    public void setApproveDate2(String approveDate2)
    {
        this.approveDate2 = approveDate2;
    }

    public void setApproverId1(String approverId1)
    {
        this.approverId1 = approverId1;
    }

    public void setApproverId2(String approverId2)
    {
        this.approverId2 = approverId2;
    }

    public void setReceivingAccountName(String receivingAccountName)
    {
        this.receivingAccountName = receivingAccountName;
    }

    public void setReceivingBank(String receivingBank)
    {
        this.receivingBank = receivingBank;
    }

    public void setRefNo(String refNo)
    {
        this.refNo = refNo;
    }

    public void setRejectDate(String rejectDate)
    {
        this.rejectDate = rejectDate;
    }

    public void setRejecterId(String rejecterId)
    {
        this.rejecterId = rejecterId;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setRequestDate(String requestDate)
    {
        this.requestDate = requestDate;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusName(String statusName)
    {
        this.statusName = statusName;
    }

    public void setTransactionAmount(String transactionAmount)
    {
        this.transactionAmount = transactionAmount;
    }
}
