/*
 * Models the server's reply to a submitted fund transfer. It adds a reference number, status
 * fields, an invoice number and a service charge to the common fields of JSONResponse, and can
 * write itself to the debug log.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class SubmitFundTransferResponse extends JSONResponse
{
    private String refNo;

    private String status;

    private String statusName;

    private String statusDate;

    private String instapayInvno;

    private String serviceCharge;

    public String getInstapayInvno()
    {
        return instapayInvno;
    }

    public String getRefNo()
    {
        return refNo;
    }

    public String getServiceCharge()
    {
        return serviceCharge;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusDate()
    {
        return statusDate;
    }

    public String getStatusName()
    {
        return statusName;
    }

    @Override
    public void print()
    {
        // Extends the parent's print rather than replacing it. The header goes first so the
        // parent's lines and the fields below appear grouped under this class name, each field at
        // indent level 1.
        DebugLog.logMessage(SubmitFundTransferResponse.class.getSimpleName() + ":");
        super.print();
        DebugLog.logIndented("refNo", refNo, 1);
        DebugLog.logIndented("status", status, 1);
        DebugLog.logIndented("statusName", statusName, 1);
        DebugLog.logIndented("statusDate", statusDate, 1);
        DebugLog.logIndented("instapayInvno", instapayInvno, 1);
        DebugLog.logIndented("serviceCharge", serviceCharge, 1);
    }

    public void setInstapayInvno(String instapayInvno)
    {
        this.instapayInvno = instapayInvno;
    }

    public void setRefNo(String refNo)
    {
        this.refNo = refNo;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusDate(String statusDate)
    {
        this.statusDate = statusDate;
    }

    public void setStatusName(String statusName)
    {
        this.statusName = statusName;
    }
}
