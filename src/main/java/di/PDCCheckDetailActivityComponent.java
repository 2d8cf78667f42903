package di;

import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;

/**
 * Implemented by the generated component; BasePDCCheckActivity calls it once to inject the screen.
 */
public interface PDCCheckDetailActivityComponent {
    void injectPDCCheckDetailActivity(PDCCheckDetailActivity pDCCheckDetailActivity);
}
