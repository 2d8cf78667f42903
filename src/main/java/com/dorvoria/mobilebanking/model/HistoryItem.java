/*
 * Groups transaction history under a date string, with a transaction count and queue number kept
 * as text and a list of VTKTxn entries that the setter stores by reference.
 */
package com.dorvoria.mobilebanking.model;

import java.util.ArrayList;

public class HistoryItem
{
	private int count_vtktxn;
	private String date, noOfTransactions, queueNo;
	private ArrayList<VTKTxn> vtkTxn;
		
	/**
	 * Returns the current size of the vtkTxn list, so it includes entries later added through
	 * getVtkTxn; with no list set, the call throws NullPointerException.
	 */
	public int getCount_vtktxn() {
		return vtkTxn.size();
	}
	public String getDate() {
		return date;
	}
	public String getNoOfTransactions() {
		return noOfTransactions;
	}
	public String getQueueNo() {
		return queueNo;
	}
	public ArrayList<VTKTxn> getVtkTxn() {
		return vtkTxn;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setNoOfTransactions(String noOfTransactions) {
		this.noOfTransactions = noOfTransactions;
	}
	public void setQueueNo(String queueNo) {
		this.queueNo = queueNo;
	}
	public void setVtkTxn(ArrayList<VTKTxn> vtkTxn) {
		this.vtkTxn = vtkTxn;
	}
}
