/*
 * Response holding the list of biller institutions passed into the constructor; the list cannot be
 * replaced afterwards.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class GetBillersResponse extends JSONResponse {

    private final List<GetBillersInstitution> institutionList;

    public GetBillersResponse(List<GetBillersInstitution> institutionList) {

        // Stores the given reference as is, so a null list stays null.
        this.institutionList = institutionList;
    }

    public List<GetBillersInstitution> getInstitutionList() {
        return institutionList;
    }
}
