/*
 * Contract with one method that takes a CheckViewActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CheckViewActivity;

public interface CheckViewActivityInjector {
    void injectCheckView(CheckViewActivity activity);
}
