/*
 * Server reply with a list of contact numbers and a last-update date. Gson binds contactNoList to
 * the "contactNumbers" JSON key, which differs from the field name. print logs the inherited
 * fields, then one indented number line for each entry.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetUpdatedContactNosResponse extends JSONResponse
{
    @Expose
    @SerializedName("contactNumbers")
    private List<ContactNoJSONObject> contactNoList;

    /**
     * Has the same name and type as the date taken by GetUpdatedContactNosRequest, so it can seed
     * the next request.
     */
    private String dateOfLastUpdate;

    public List<ContactNoJSONObject> getContactNoList() {
        return contactNoList;
    }

    public String getDateOfLastUpdate() {
        return dateOfLastUpdate;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetUpdatedContactNosResponse:");

        super.print();

        DebugLog.logIndented("contactNoList", "", 1);
        // The null check means a missing list logs only the heading rather than failing on size().
        if (contactNoList != null) {
            for (int i = 0; i < contactNoList.size(); i++) {
                DebugLog.logIndented("number", contactNoList.get(i).getNumber(), 2);
            }
        }
    }

    public void setContactNoList(List<ContactNoJSONObject> contactNoList) {
        this.contactNoList = contactNoList;
    }

    public void setDateOfLastUpdate(String dateOfLastUpdate) {
        this.dateOfLastUpdate = dateOfLastUpdate;
    }
}
