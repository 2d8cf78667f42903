package pdc;

import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;

/**
 * Implemented by the activity component; injects the cheque detail screen.
 */
public interface PDCCheckDetailActivityComponent {
    void injectPDCCheckDetailActivity(PDCCheckDetailActivity activity);
}
