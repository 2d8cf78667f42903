package remittanceinjection;

import com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity;

/**
 * Implemented by the generated component; RemittanceInjectingActivity calls it once to inject the screen.
 */
public interface RemittanceActivityInjector {
    void inject(RemittanceActivity remittanceActivity);
}
