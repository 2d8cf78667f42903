package scanqr;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity;

/**
 * Implemented by the generated component; ChooseQRCodeActivityBase calls it once to inject the screen.
 */
public interface ChooseQRCodeActivityInjector {
    void injectChooseQRCodeActivity(ChooseQRCodeActivity chooseQRCodeActivity);
}
