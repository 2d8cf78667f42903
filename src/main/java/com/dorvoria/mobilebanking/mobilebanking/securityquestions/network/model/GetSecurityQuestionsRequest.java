/*
 * Request body for fetching the security questions; after the JSONRequest constructor runs, it
 * sets the inherited buildOS and sessionId fields to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetSecurityQuestionsRequest extends JSONRequest {
    public GetSecurityQuestionsRequest(Activity activity) {
        super(activity);

        buildOS = null;
        sessionId = null;
    }
}
