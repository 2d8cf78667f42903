/*
 * Purpose list request that keeps JSONRequest's behavior except for clearing buildOS.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetPurposesRequest  extends JSONRequest{

	public GetPurposesRequest( Activity context, String service )
	{
		super( context, service );
		
		// Set after the super call, overriding any value JSONRequest assigned.
		this.buildOS = null;
	}
	
	@Override
	public void print()
	{
		super.print();
	}
}
