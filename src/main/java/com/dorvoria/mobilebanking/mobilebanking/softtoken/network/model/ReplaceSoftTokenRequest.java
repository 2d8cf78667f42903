/*
 * Request body for the soft-token replace call, built from the activity and action with buildOS
 * cleared to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class ReplaceSoftTokenRequest extends JSONRequest {

	public ReplaceSoftTokenRequest(Activity activity, String action) {
		super(activity, action);
		buildOS = null;
	}
}
