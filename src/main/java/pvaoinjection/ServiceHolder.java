package pvaoinjection;

import com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity;

/**
 * Implemented by the generated component; PvaoApplicationInjectingActivity calls it once to inject the screen.
 */
public interface ServiceHolder {
    void inject(PvaoApplicationActivity pvaoApplicationActivity);
}
