/*
 * Builds the reasons-list request from the JSONRequest base, then clears the inherited buildOS to
 * null once super() has run.
 */
package com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetReasonsRequest extends JSONRequest
{

	public GetReasonsRequest(Activity activity, String URL)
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
