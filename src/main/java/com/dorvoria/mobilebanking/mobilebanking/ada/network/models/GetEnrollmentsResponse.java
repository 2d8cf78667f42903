/*
 * Wraps the EnrollmentJSONObject entries returned for the enrollment-list request; AdaHomeActivity
 * calls print and then reads getList when the code is 0. print logs the inherited fields and, when
 * the list is non-null, its size plus each entry's reference number, merchant name and request
 * date at indent level 2.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetEnrollmentsResponse extends JSONResponse {
    private final List<EnrollmentJSONObject> list;

    public GetEnrollmentsResponse(List<EnrollmentJSONObject> list) {this.list = list;}

    public List<EnrollmentJSONObject> getList() {return list;}

    @Override
    public void print() {
        DebugLog.logMessage("GetEnrollmentsResponse:");
        super.print();
        DebugLog.logKeyValue("enrollmentList", "");
        if (this.list != null) {
            DebugLog.logIndented("enrollmentListSize", this.list.size()+"", 1);
            for(int i = 0; i < this.list.size(); i++) {
                DebugLog.logIndented("code", this.list.get(i).getRefno(), 2);
                DebugLog.logIndented("name", this.list.get(i).getMerchantName(), 2);
                // Concatenating an empty string turns a null request date into the text "null"
                // instead of passing null to the logger.
                DebugLog.logIndented("bpType", this.list.get(i).getRequestDate() + "" , 2);
            }
        }
    }
}
