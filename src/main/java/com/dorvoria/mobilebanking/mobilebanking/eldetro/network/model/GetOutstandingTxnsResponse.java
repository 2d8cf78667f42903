/*
 * Response to the outstanding-transactions call: the base response plus a final reference to the
 * item list, returned as given, so an absent list stays null.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class GetOutstandingTxnsResponse extends JSONResponse {
    private final List<OutstandingTxnItem> outstandingTxns;

    public GetOutstandingTxnsResponse(List<OutstandingTxnItem> outstandingTxns) {
        this.outstandingTxns = outstandingTxns;
    }

    public List<OutstandingTxnItem> getOutstandingTxns() {
        return outstandingTxns;
    }
}
