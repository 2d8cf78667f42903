/*
 * Contract with one method that takes a MainActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.MainActivity;

public interface MainActivityInjector {
    void injectMain(MainActivity activity);
}
