/*
 * One transaction inside a history entry; Gson maps the lower-case JSON keys trantype and
 * servedflag onto the camel-case fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class VTKGetHistoryTransactionItem {
	
	private final String accountNo;
	private final BigDecimal amount;
	private final int noOfChks;
 
	@SerializedName("trantype")
	private final String tranType;
	private final String txnDate;

	@SerializedName("servedflag")
	private final String servedFlag;
	
	public String getAccountNo() {
		return accountNo;
	}
	
	public BigDecimal getAmount() {
		return amount;
	}
	
	public int getNoOfChks() {
		return noOfChks;
	}
	
	public String getServedFlag() {
		return servedFlag;
	}
	
	public String getTranType() {
		return tranType;
	}
	
	public String getTxnDate() {
		return txnDate;
	}
	
	public VTKGetHistoryTransactionItem(
			String accountNo,  
			String tranType,
			BigDecimal amount, 
			int noOfChks,
			String txnDate,
			String servedFlag) {
		
		this.accountNo = accountNo; 
		this.tranType = tranType;
		this.amount = amount;
		this.noOfChks = noOfChks;
		this.txnDate = txnDate;
		this.servedFlag = servedFlag;
	}
	

	/**
	 * Returns false only when the flag is exactly "N" or "O", and true for any other value,
	 * including an empty string; the flag must be non-null, since equals is called on it.
	 */
	public boolean isServed() {
		return !this.servedFlag.equals("N") && !this.servedFlag.equals("O");
	}
}
