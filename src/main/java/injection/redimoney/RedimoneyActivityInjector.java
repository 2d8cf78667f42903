/*
 * Declares the injection target through which a RedimoneyActivity receives its dependencies.
 */
package injection.redimoney;

import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity;

public interface RedimoneyActivityInjector {
    void inject(RedimoneyActivity redimoneyActivity);
}
