/*
 * Builds the Pesonet banks-list request from the JSONRequest base, then clears the inherited
 * buildOS to null after super() has run.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetPesonetBanksRequest extends JSONRequest
{

	public GetPesonetBanksRequest(Activity activity, String URL)
	{
		super(activity, URL);
		buildOS = null;
	}

	@Override
	public void print()
	{
		super.print();
	}

}
