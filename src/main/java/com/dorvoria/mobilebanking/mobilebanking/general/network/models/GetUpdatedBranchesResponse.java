/*
 * Server reply with a list of branches and a last-update date. Gson binds branchList to the
 * "branches" JSON key. print logs the inherited fields, then one indented name line for each
 * branch.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetUpdatedBranchesResponse extends JSONResponse
{
    @Expose
    @SerializedName("branches")
    private List<BranchJSONObject> branchList;

    /**
     * Has the same name and String type as the dateOfLastUpdate that GetUpdatedBranchesRequest
     * takes, so a caller can pass it on to the next request.
     */
    private String dateOfLastUpdate;

    public List<BranchJSONObject> getBranchList() {
        return branchList;
    }

    public String getDateOfLastUpdate() {
        return dateOfLastUpdate;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetUpdatedBranchesResponse:");

        super.print();

        DebugLog.logIndented("branchList", "", 1);
        // A null list logs only the heading above, with no name lines, which is also what an empty
        // list produces.
        if (branchList != null) {
            for (int i = 0; i < branchList.size(); i++) {
                DebugLog.logIndented("name", branchList.get(i).getName(), 2);
            }
        }
    }

    public void setBranchList(List<BranchJSONObject> branchList) {
        this.branchList = branchList;
    }

    public void setDateOfLastUpdate(String dateOfLastUpdate) {
        this.dateOfLastUpdate = dateOfLastUpdate;
    }
}
