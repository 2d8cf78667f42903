/*
 * Contract with one method that takes a WebViewActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.WebViewActivity;

public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity activity);
}
