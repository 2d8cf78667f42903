/*
 * Gson model of the forex rates reply. It holds the list of ForexRateJSONObject entries under
 * "forexRates", plus a date string and a transact-forex flag. print writes the parent's fields to
 * DebugLog, then each rate's buy, sell and currency values.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetForexRatesResponse extends JSONResponse {
	
	private String dateToday;	
	
	@SerializedName("forexRates")
	@Expose
	private List<ForexRateJSONObject> forexRatesList;
	
	private String transactForexFlag;
	
	public String getDateToday() {
		return dateToday;
	}

	public List<ForexRateJSONObject> getForexRatesList() {
		return forexRatesList;
	}
	
	public String getTransactForexFlag() {
		return transactForexFlag;
	}
	
	@Override
	public void print()
	{
		DebugLog.logMessage( "GetInstitutionsResponse:" );
		super.print();
		
		DebugLog.logIndented( "forexRatesList", "", 1 );
		// A null list logs only the header line; each entry adds four lines at indent level 2.
		if( forexRatesList != null ){
			for (int i = 0; i < forexRatesList.size(); i++) {
				DebugLog.logIndented( "buyRate", forexRatesList.get(i).getBuyRate(), 2 );			
				DebugLog.logIndented( "sellRate", forexRatesList.get(i).getSellRate(), 2 );			
				DebugLog.logIndented( "curr1", forexRatesList.get(i).getCurrency1(), 2 );			
				DebugLog.logIndented( "curr2", forexRatesList.get(i).getCurrency2(), 2 );
			}
		}
	}

	public void setDateToday(String dateToday) {
		this.dateToday = dateToday;
	}

	public void setForexRatesList(List<ForexRateJSONObject> forexRatesList) {
		this.forexRatesList = forexRatesList;
	}

	public void setTransactForexFlag(String transactForexFlag) {
		this.transactForexFlag = transactForexFlag;
	}
}
