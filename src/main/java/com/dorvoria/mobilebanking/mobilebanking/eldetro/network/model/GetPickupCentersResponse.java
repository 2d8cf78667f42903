/*
 * Response to the pickup-centre lookup: the list of centres and the minimum and maximum amounts,
 * all fixed at construction and returned unchanged.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.math.BigDecimal;
import java.util.List;

public class GetPickupCentersResponse extends JSONResponse {
    private final List<PickupCenterItem> pickupCenters;
    /**
     * BigDecimal keeps the bounds exact. Compare them with compareTo, because equals also weighs
     * scale, so 10.0 and 10.00 are not equal.
     */
    private final BigDecimal minAmount;
    private final BigDecimal maxAmount;

    public GetPickupCentersResponse(List<PickupCenterItem> pickupCenters, BigDecimal minAmount, BigDecimal maxAmount) {
        this.pickupCenters = pickupCenters;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public List<PickupCenterItem> getPickupCenters() {
        return pickupCenters;
    }
}
