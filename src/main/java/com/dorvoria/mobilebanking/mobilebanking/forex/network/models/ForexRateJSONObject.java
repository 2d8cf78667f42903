/*
 * Gson model of one forex rate entry: buy and sell rates plus the two currencies of the pair, all
 * kept as the strings received.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForexRateJSONObject {
	
	@SerializedName("buyRate")
	@Expose
	private String buyRate;               
	
	/**
	 * JSON key "curr1" maps to this field through the annotation, so renaming the field does not
	 * change the wire name; curr2 works the same way.
	 */
	@SerializedName("curr1")
	@Expose
	private String currency1;
	
	@SerializedName("curr2")
	@Expose
	private String currency2;
	
	@SerializedName("sellRate")
	@Expose
	private String sellRate;

	public ForexRateJSONObject()
	{
		
	}

	
	/**
	 * Arguments come in buy, sell, curr1, curr2 order, which differs from the field order above.
	 */
	public ForexRateJSONObject(String buyRate, String sellRate, String currency1, String currency2)
	{
		this.buyRate = buyRate;
		this.sellRate = sellRate;
		this.currency1 = currency1;
		this.currency2 = currency2;
	}
	
	public String getBuyRate() {
		return buyRate;
	}

	public String getCurrency1() {
		return currency1;
	}

	public String getCurrency2() {
		return currency2;
	}

	public String getSellRate() {
		return sellRate;
	}
	

	public void setBuyRate(String buyRate)
	{
		this.buyRate = buyRate;
	}

	public void setCurrency1(String currency1) {
		this.currency1 = currency1;
	}

	public void setCurrency2(String currency2)
	{
		this.currency2 = currency2;
	}

	public void setSellRate(String sellRate)
	{
		this.sellRate = sellRate;
	}
	
}
