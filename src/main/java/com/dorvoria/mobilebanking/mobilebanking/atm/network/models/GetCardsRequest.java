/*
 * Request body for the card-list call, built from the activity and the session token through
 * JSONRequest.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetCardsRequest extends JSONRequest {


    public GetCardsRequest(Activity activity, String token) {
        super(activity, token);
        // Runs after the parent constructor, so any value that constructor gave buildOS is
        // replaced by null.
        buildOS = null;
    }


    @Override
    public void print() {
        super.print();
    }
}
