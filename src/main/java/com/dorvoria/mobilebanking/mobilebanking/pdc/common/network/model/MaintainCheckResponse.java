/*
 * Response to a check maintenance action: besides the inherited result code and message it carries
 * a reference number and the check's new status code, status name and status date.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.AppConfig;
import app.util2.DateUtils;

public class MaintainCheckResponse extends JSONResponse {

    private final String refNo;

    private final String status;

    private final String statusName;

    private final String statusDate;

    public MaintainCheckResponse(Integer resultCode, String resultMessage, String refNo, String status, String statusName, String statusDate) {
        // The constructor writes code and message straight into the fields inherited from
        // JSONResponse.
        this.code = resultCode;
        this.message = resultMessage;
        this.refNo = refNo;
        this.status = status;
        this.statusName = statusName;
        this.statusDate = statusDate;
    }

    /**
     * Reparses the raw date from yyyy-MM-dd HH:mm:ss into AppConfig.dateFormat for display;
     * getStatusDate still returns the raw string.
     */
    public String getFormattedStatusDate() {
        return DateUtils.reformatDate(statusDate, "yyyy-MM-dd HH:mm:ss", AppConfig.dateFormat);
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
