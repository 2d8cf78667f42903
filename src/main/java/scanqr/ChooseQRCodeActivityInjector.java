package scanqr;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity;

/**
 * Implementations set up a ChooseQRCodeActivity through this single method.
 */
public interface ChooseQRCodeActivityInjector {
    void injectChooseQRCodeMembers(ChooseQRCodeActivity activity);
}
