/*
 * Holds filter state as two ints and three sorted string sets. The getters return the live sets,
 * so adding to one changes the model directly, while the setters replace a whole set.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.models;

import java.util.TreeSet;

public class EldeTroFragmentModel {

    /**
     * Both ints start at zero until a setter runs.
     */
    private int currentFilterCode;
    private int selectedFilterValue;

    /**
     * Each set starts empty and keeps its strings unique in natural String order, so a value added
     * twice appears once.
     */
    private TreeSet<String> status = new TreeSet<>();
    private TreeSet<String> accountNos = new TreeSet<>();
    private TreeSet<String> pickupCenters = new TreeSet<>();

    public TreeSet<String> getAccountNos() {
        return accountNos;
    }

    public int getCurrentFilterCode() {
        return currentFilterCode;
    }

    public TreeSet<String> getPickupCenters() {
        return pickupCenters;
    }

    public int getSelectedFilterValue() {
        return selectedFilterValue;
    }

    public TreeSet<String> getStatus() {
        return status;
    }

    public void setAccountNos(TreeSet<String> accountNos) {
        this.accountNos = accountNos;
    }

    public void setCurrentFilterCode(int currentFilterCode) {
        this.currentFilterCode = currentFilterCode;
    }

    public void setPickupCenters(TreeSet<String> pickupCenters) {
        this.pickupCenters = pickupCenters;
    }

    public void setSelectedFilterValue(int selectedFilterValue) {
        this.selectedFilterValue = selectedFilterValue;
    }

    public void setStatus(TreeSet<String> status) {
        this.status = status;
    }
}
