/*
 * One-method callback that receives the initial contribution activity to set it up.
 */
package app.zalrelin.callbacks;

import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfInitalContributionActivity;

public interface InitialContributionCallback {
    void onInitialContributionSetup(UitfInitalContributionActivity activity);
}
