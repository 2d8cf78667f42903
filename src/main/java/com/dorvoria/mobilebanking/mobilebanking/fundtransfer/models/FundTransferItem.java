/*
 * Holds one fund transfer record as a Serializable bean in which every field is a String,
 * including the amount and the dates, so nothing is parsed or formatted here and callers must
 * convert values themselves. Each setter stores its value without checks, so any field may be null
 * until it is set. Implementing Serializable lets an instance travel through Java serialization,
 * such as an Android Bundle extra.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.models;

import java.io.Serializable;

public class FundTransferItem implements Serializable
{

	/**
	 * A fixed version id; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;

	/**
	 * The approval trail is spread across requestedBy/requestDate, firstApproval*, secondApproval*
	 * and rejectedBy/rejectDate, while status and statusName are separate strings that this class
	 * never keeps in step.
	 */
	private String				accntNameTo, accntNoFrom, accntNoTo, amount, bankName, firstApprovalBy, firstApprovalDate, refNo, rejectDate, rejectedBy, remarks, requestDate, requestedBy, secondApprovalBy, secondApprovalDate, status,
			statusName;

	/**
	 * Leaves every field null, so values arrive only through the setters.
	 */
	public FundTransferItem()
	{

	}

	public String getAccntNameTo()
	{
		return accntNameTo;
	}

	public String getAccntNoFrom()
	{
		return accntNoFrom;
	}

	public String getAccntNoTo()
	{
		return accntNoTo;
	}

	public String getAmount()
	{
		return amount;
	}

	public String getBankName()
	{
		return bankName;
	}

	public String getFirstApprovalBy()
	{
		return firstApprovalBy;
	}

	public String getFirstApprovalDate()
	{
		return firstApprovalDate;
	}

	public String getRefNo()
	{
		return refNo;
	}

	public String getRejectDate()
	{
		return rejectDate;
	}

	public String getRejectedBy()
	{
		return rejectedBy;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public String getRequestedBy()
	{
		return requestedBy;
	}

	public String getSecondApprovalBy()
	{
		return secondApprovalBy;
	}

	public String getSecondApprovalDate()
	{
		return secondApprovalDate;
	}

	public String getStatus()
	{
		return status;
	}

	public String getStatusName()
	{
		return statusName;
	}

	public void setAccntNameTo(String s)
	{
		accntNameTo = s;
	}

	public void setAccntNoFrom(String s)
	{
		accntNoFrom = s;
	}

	public void setAccntNoTo(String s)
	{
		accntNoTo = s;
	}

	public void setAmount(String s)
	{
		amount = s;
	}

	public void setBankName(String s)
	{
		bankName = s;
	}

	public void setFirstApprovalBy(String s)
	{
		firstApprovalBy = s;
	}

	public void setFirstApprovalDate(String s)
	{
		firstApprovalDate = s;
	}

	public void setRefNo(String s)
	{
		refNo = s;
	}

	public void setRejectDate(String s)
	{
		rejectDate = s;
	}

	public void setRejectedBy(String s)
	{
		rejectedBy = s;
	}

	public void setRemarks(String s)
	{
		remarks = s;
	}

	public void setRequestDate(String s)
	{
		requestDate = s;
	}

	public void setRequestedBy(String s)
	{
		requestedBy = s;
	}

	public void setSecondApprovalBy(String s)
	{
		secondApprovalBy = s;
	}

	public void setSecondApprovalDate(String s)
	{
		secondApprovalDate = s;
	}

	public void setStatus(String s)
	{
		status = s;
	}

	public void setStatusName(String s)
	{
		statusName = s;
	}

}
