/*
 * Immutable holder for one entry of the history list: a queue number and a date, a transaction
 * count kept as text, and the transactions filed under that queue number.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import java.util.List;

public class VTKGetHistoryItem {
	
	private final String noOfTxns;
	private final String queueNo;
	private final List<VTKGetHistoryTransactionItem>  transactions; 
	private final String txnDate;

	
	public String getNoOfTxns() {
		return noOfTxns;
	}
	
	public String getQueueNo() {
		return queueNo;
	}
	
	public List<VTKGetHistoryTransactionItem> getTransactions() {
		return transactions;
	}
	
	public String getTxnDate() {
		return txnDate;
	}
	
	public VTKGetHistoryItem(String queueNo, String txnDate, String noOfTxns, List<VTKGetHistoryTransactionItem> transactions) {
		this.queueNo =  queueNo;
		this.txnDate =  txnDate;
		this.noOfTxns = noOfTxns;
		// The list is stored as the same reference the caller passed, so later changes the caller
		// makes to it show through getTransactions.
		this.transactions = transactions;
	}
	
}
