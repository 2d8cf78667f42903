/*
 * Request body for the soft-token status call, built from the activity and action with buildOS
 * cleared to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetSoftTokenStatusRequest extends JSONRequest {

    public GetSoftTokenStatusRequest(Activity activity, String action) {
        super(activity, action);
        buildOS = null;
    }

}
