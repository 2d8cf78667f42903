/*
 * Forex rates request that reuses JSONRequest unchanged except for clearing buildOS.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetForexRatesRequest extends JSONRequest {

	public GetForexRatesRequest( Activity context, String service )
	{
		super( context, service );
		
		// Runs after super, so it overrides whatever JSONRequest put in buildOS.
		this.buildOS = null;
	}
	
	@Override
	public void print()
	{
		super.print();
	}
}
