/*
 * One callback, handed the RestructureAcceptanceActivity when a restructure is accepted.
 */
package com.dorvoria.mobilebanking.loans.activities;

public interface RestructureCallback {
    void onAccepted(RestructureAcceptanceActivity restructureAcceptanceActivity);
}
