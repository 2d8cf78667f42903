package pvaoinjection;

import com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity;

/**
 * Implemented by the generated component; PvaoInquiryInjectingActivity calls it once to inject the screen.
 */
public interface ListUtils {
    void inject(PvaoInquiryActivity pvaoInquiryActivity);
}
