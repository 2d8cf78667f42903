package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

/**
 * Reply of EnrollmentService.enrollUser and verifyMobileLogin: the reference number of the filed
 * request.
 */
public class EnrollUserResponse extends JSONResponse {

    private String refNo;

    public String getRefNo() {
        return refNo;
    }
}
