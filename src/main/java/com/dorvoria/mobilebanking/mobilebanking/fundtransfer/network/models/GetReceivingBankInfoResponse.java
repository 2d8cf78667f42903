/*
 * Holds a reply with the receiving bank's code and name plus two convenience fees kept as strings,
 * and each fee getter defaults to "0.00".
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class GetReceivingBankInfoResponse extends JSONResponse
{
	@Expose
	@SerializedName("convenienceFee_AUB")
	private String			convenienceFee_AUB;

	@Expose
	@SerializedName("convenienceFee_OTH")
	private String			convenienceFee_OTH;

	@Expose
	@SerializedName("receivingBankInfo")
	private ReceivingBankInfo	receivingBankInfo;

	public String getConvenienceFee_AUB()
	{
		// A null, empty or whitespace-only fee reads as "0.00", while a value such as " 15.00" is
		// returned untrimmed.
		if (convenienceFee_AUB == null || convenienceFee_AUB.trim().isEmpty())
			return "0.00";
		else
			return convenienceFee_AUB;
	}

	public String getConvenienceFee_OTH()
	{
		if (convenienceFee_OTH == null || convenienceFee_OTH.trim().isEmpty())
			return "0.00";
		else
			return convenienceFee_OTH;
	}

	public ReceivingBankInfo getReceivingBankInfo()
	{
		return receivingBankInfo;
	}

	@Override
	public void print()
	{
		// Logs only the header and the base fields, not the fees or the bank info.
		DebugLog.logMessage("GetReceivingBankInfoResponse:");
		super.print();
	}

}
