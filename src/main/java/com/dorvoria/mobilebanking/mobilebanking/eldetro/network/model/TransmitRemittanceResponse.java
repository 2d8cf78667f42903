/*
 * Response to a remittance send: the base response plus a reference number, a status, a status
 * name and a status date, all strings fixed at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class TransmitRemittanceResponse extends JSONResponse {
    private final String refNo;
    private final String status;
    private final String statusName;
    /**
     * The date arrives as plain text, so parse statusDate before comparing or sorting by it.
     */
    private final String statusDate;

    public TransmitRemittanceResponse(String refNo, String status, String statusName, String statusDate) {
        this.refNo = refNo;
        this.status = status;
        this.statusName = statusName;
        this.statusDate = statusDate;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public String getStatusName() {
        return statusName;
    }
}
