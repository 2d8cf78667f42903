/*
 * Serializable holder for one row of transaction history: date and time as separate Date values,
 * and details, amount and available balance as text, each set and read through its own getter and
 * setter.
 */
package com.dorvoria.mobilebanking.model;

import java.io.Serializable;
import java.util.Date;

public class HistoryDetailsItem implements Serializable
{
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Date date, time;
	private String details, amount, availBalance;
	
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
	public String getAmount()
	{
		return amount;
	}
	public String getAvailBalance()
	{
		return availBalance;
	}
	public Date getDate()
	{
		return date;
	}
	public String getDetails()
	{
		return details;
	}
	public Date getTime()
	{
		return time;
	}
	public void setAmount(String amount)
	{
		this.amount = amount;
	}
	public void setAvailBalance(String availBalance)
	{
		this.availBalance = availBalance;
	}
	public void setDate(Date date)
	{
		this.date = date;
	}
	public void setDetails(String details)
	{
		this.details = details;
	}
	public void setTime(Date time)
	{
		this.time = time;
	}
}
