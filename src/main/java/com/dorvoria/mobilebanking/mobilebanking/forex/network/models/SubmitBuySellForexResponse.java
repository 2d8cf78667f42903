/*
 * Response model for a forex buy or sell submission, holding a reference number, status fields and
 * four request counters. print logs a header and the parent's fields, then these values at indent
 * level 1, turning each count into text by appending an empty string.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class SubmitBuySellForexResponse extends JSONResponse
{
	private String refNo;
	private String status;
	private String statusDate;
	private String statusName;
	
	/**
	 * Primitive ints, so a count that is never set reads as 0 rather than null.
	 */
	private int fundTransferReqCount;
	private int renveTiaReqCount;
	private int chkbkRequisitionCount;
	private int forexReqCount;

	public String getRefNo()
	{
		return refNo;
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

	public int getFundTransferReqCount()
	{
		return fundTransferReqCount;
	}

	public int getRenveTiaReqCount()
	{
		return renveTiaReqCount;
	}

	public int getChkbkRequisitionCount()
	{
		return chkbkRequisitionCount;
	}

	public int getForexReqCount()
	{
		return forexReqCount;
	}

	@Override
	public void print()
	{
		DebugLog.logMessage("SubmitFundTransferResponse:");
		super.print();
		DebugLog.logIndented("refNo", refNo, 1);
		DebugLog.logIndented("status", status, 1);
		DebugLog.logIndented("statusName", statusName, 1);
		// The + "" turns each int into its decimal text, e.g. 3 becomes "3", because logIndented
		// is given strings here.
		DebugLog.logIndented("fundTransferReqCount",
				fundTransferReqCount + "", 1);
		DebugLog.logIndented("renveTiaReqCount",
				renveTiaReqCount + "", 1);
		DebugLog.logIndented("chkbkRequisitionCount",
				chkbkRequisitionCount + "", 1);
		DebugLog.logIndented("forexReqCount", forexReqCount + "", 1);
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

	public void setFundTransferReqCount(int fundTransferReqCount)
	{
		this.fundTransferReqCount = fundTransferReqCount;
	}

	public void setRenveTiaReqCount(int renveTiaReqCount)
	{
		this.renveTiaReqCount = renveTiaReqCount;
	}

	public void setChkbkRequisitionCount(int chkbkRequisitionCount)
	{
		this.chkbkRequisitionCount = chkbkRequisitionCount;
	}

	public void setForexReqCount(int forexReqCount)
	{
		this.forexReqCount = forexReqCount;
	}
}
