/*
 * Registration response holding a registration number on top of JSONResponse's fields; print logs
 * a header and the parent's lines but not regNo.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.util2.DebugLog;

public class RegisterResponse extends JSONResponse {

    private String regNo;


    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }
    @Override
    public void print() {
        DebugLog.logMessage("RegisterResponse:");
        super.print();
    }
}
