/*
 * Request for the institution list, built from the shared JSON request base with a language value,
 * but with buildOS cleared.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class GetInstitutionsRequest extends JSONRequest {

    public GetInstitutionsRequest(Activity activity, String language) {

        super(activity, language);
        // Overrides the buildOS value the base constructor may set, so this request carries none.
        buildOS = null;
    }

    @Override
    public void print() {
        super.print();
    }
}
