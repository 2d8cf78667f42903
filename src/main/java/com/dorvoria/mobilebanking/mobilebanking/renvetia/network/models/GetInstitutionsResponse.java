package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

/**
 * Response holding the institution list, read from the JSON key institutionList. print logs the
 * base fields and then, for each institution, its code, name and bpType.
 */
public class GetInstitutionsResponse extends JSONResponse {

    @Expose @SerializedName("institutionList")
    private List<InstitutionJSONObject> institutionList;

    public GetInstitutionsResponse() {
    }

    public List<InstitutionJSONObject> getInstitutionList() {
        return institutionList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetInstitutionsResponse:");
        super.print();
        // Empty value, so this line only acts as a heading for the entries below it.
        DebugLog.logIndented("institutionList", "", 1);
        if (institutionList != null) {
            for (int i = 0; i < institutionList.size(); i++) {
                DebugLog.logIndented("code", institutionList.get(i).getCode(), 2);
                DebugLog.logIndented("name", institutionList.get(i).getName(), 2);
                // Concatenating with an empty string turns a null bpType into the text "null" in
                // the log.
                DebugLog.logIndented("bpType", institutionList.get(i).getBpType()+"", 2);
            }
        }
    }

    public void setInstitutionList(List<InstitutionJSONObject> institutionList) {
        this.institutionList = institutionList;
    }
}
