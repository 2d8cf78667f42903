/*
 * Read-only reply to a PayQR payment that adds refNo, status, statusName and statusDate to the
 * JSONResponse base; the status is a string code.
 */
package com.dorvoria.mobilebanking.mobilebanking.payqr.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

public class PayQrResponse extends JSONResponse {
    private final String refNo;
    private final String status;
    private final String statusName;
    private final String statusDate;

    /**
     * The values are fixed here and no setters exist.
     */
    public PayQrResponse(String refNo, String status, String statusName, String statusDate) {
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
