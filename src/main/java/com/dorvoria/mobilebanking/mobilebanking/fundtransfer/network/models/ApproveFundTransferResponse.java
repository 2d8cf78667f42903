/*
 * Holds the reply to a fund transfer approval, extending JSONResponse with the transfer's new
 * status details and several pending-request counters. All ten fields are Strings, counts
 * included, so callers must parse any numbers themselves. print() writes its own header, then the
 * base fields through super.print(), then each field.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class ApproveFundTransferResponse extends JSONResponse
{
	/**
	 * serviceCharge has a getter but no setter, so only deserialization or reflection fills it.
	 */
	private String		status, statusName, statusDate, fundTransferReqCount, chkbkRequisitionCount, firstApprovalDate, firstApprovalBy, instapayInvno, serviceCharge, renveTiaReqCount;

	public String getRenveTiaReqCount()
	{
		return renveTiaReqCount;
	}

	public String getChkbkRequisitionCount()
	{
		return chkbkRequisitionCount;
	}

	public String getFirstApprovalBy()
	{
		return firstApprovalBy;
	}

	public String getFirstApprovalDate()
	{
		return firstApprovalDate;
	}

	public String getFundTransferReqCount()
	{
		return fundTransferReqCount;
	}

	public String getInstapayInvno()
	{
		return instapayInvno;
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
		// The header is logged before super.print() so the base fields appear under this class
		// name.
		DebugLog.logMessage("ApproveFundTransferResponse:");
		super.print();
		// Each field goes at indent level 1, one step deeper than the header, and null values are
		// passed to DebugLog as they are.
		DebugLog.logIndented("status", status, 1);
		DebugLog.logIndented("statusName", statusName, 1);
		DebugLog.logIndented("statusDate", statusDate, 1);
		DebugLog.logIndented("fundTransferReqCount", fundTransferReqCount, 1);
		DebugLog.logIndented("renveTiaReqCount", renveTiaReqCount, 1);
		DebugLog.logIndented("chkbkRequisitionCount", chkbkRequisitionCount, 1);
		DebugLog.logIndented("firstApprovalDate", firstApprovalDate, 1);
		DebugLog.logIndented("firstApprovalBy", firstApprovalBy, 1);
		DebugLog.logIndented("instapayInvno", instapayInvno, 1);
		DebugLog.logIndented("serviceCharge", serviceCharge, 1);
	}

	public void setRenveTiaReqCount(String s)
	{
		renveTiaReqCount = s;
	}

	public void setChkbkRequisitionCount(String s)
	{
		chkbkRequisitionCount = s;
	}

	public void setFirstApprovalBy(String s)
	{
		firstApprovalBy = s;
	}

	public void setFirstApprovalDate(String s)
	{
		firstApprovalDate = s;
	}

	public void setFundTransferReqCount(String s)
	{
		fundTransferReqCount = s;
	}

	public void setInstapayInvno(String s)
	{
		instapayInvno = s;
	}

	public void setStatus(String s)
	{
		status = s;
	}

	public void setStatusDate(String s)
	{
		statusDate = s;
	}

	public void setStatusName(String s)
	{
		statusName = s;
	}

}
