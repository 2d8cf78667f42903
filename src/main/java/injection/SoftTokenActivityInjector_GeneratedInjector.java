package injection;

import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenBaseActivity;

/**
 * Implemented by the generated component; softtoken InjectableBaseActivity calls it once to inject the screen.
 */
public interface SoftTokenActivityInjector_GeneratedInjector {
    void injectSoftTokenBaseActivity(SoftTokenBaseActivity softTokenBaseActivity);
}
