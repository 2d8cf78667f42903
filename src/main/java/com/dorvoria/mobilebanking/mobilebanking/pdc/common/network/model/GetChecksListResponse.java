/*
 * Response for the check list: on top of JSONResponse's shared fields it carries a check count, a
 * total amount, a display note and the list of checks, all fixed at construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model;

import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class GetChecksListResponse extends JSONResponse {

    private final int sumCount;

    /**
     * Boxed Double, so unlike the primitive count it can hold null.
     */
    private final Double sumAmount;

    private final String displayNote;

    private final List<PDCCheckItem> checkList;

    public GetChecksListResponse(int sumCount, Double sumAmount, String displayNote, List<PDCCheckItem> checkList) {
        this.sumCount = sumCount;
        this.sumAmount = sumAmount;
        this.displayNote = displayNote;
        this.checkList = checkList;
    }

    public List<PDCCheckItem> getCheckList() {
        return checkList;
    }

    public String getDisplayNote() {
        return displayNote;
    }

    public Double getSumAmount() {
        return sumAmount;
    }

    public int getSumCount() {
        return sumCount;
    }
}
