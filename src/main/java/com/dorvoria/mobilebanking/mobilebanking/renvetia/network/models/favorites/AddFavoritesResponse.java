/*
 * Adds no fields to JSONResponse; print only prefixes the inherited debug output with a class
 * label.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class AddFavoritesResponse extends JSONResponse {

    @Override
    public void print() {
        DebugLog.logMessage("AddFavoritesResponse:");
        super.print();
    }
}
