/*
 * Carries one list of pickup centre items between callers. The list is null until setPickupCenters
 * runs, and the setter keeps the given list itself, not a copy.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.models;

import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.PickupCenterItem;

import java.util.List;

public class EldeTroRequestModel {

    private List<PickupCenterItem> pickupCenters;

    public List<PickupCenterItem> getPickupCenters() {
        return pickupCenters;
    }

    public void setPickupCenters(List<PickupCenterItem> pickupCenters) {
        this.pickupCenters = pickupCenters;
    }
}
