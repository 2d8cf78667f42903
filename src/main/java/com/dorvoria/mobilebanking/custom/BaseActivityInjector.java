/*
 * The contract InjectableActivity casts its generated component to when injecting an activity.
 */
package com.dorvoria.mobilebanking.custom;

public interface BaseActivityInjector {
    void injectActivity(BaseBankingActivity activity);
}
